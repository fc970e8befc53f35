/*
 * Glide DataRewinder for a ByteBuffer: each rewindAndGet moves the position back to 0, leaves the
 * limit as it was and returns the same buffer; the nested factory wraps each buffer it is given.
 */
package app.image.bytes;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void cleanup() { }

    /**
     * Casting to Buffer before position(int) avoids binding to the ByteBuffer override that newer
     * JDKs add.
     */
    @Override
    @NonNull
    public final Object rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {
        @Override
        @NonNull
        public final DataRewinder build(Object obj) {
            return new ByteBufferRewinder((ByteBuffer) obj);
        }

        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
