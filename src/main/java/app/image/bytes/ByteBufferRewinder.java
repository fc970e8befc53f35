package app.image.bytes;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import rewind.Rewinder;

public final class ByteBufferRewinder implements Rewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void cleanup() { }

    @Override
    @NonNull
    public final Object rewind() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static final class ByteBufferRewinderFactory implements Rewinder.Factory {
        @Override
        @NonNull
        public final Rewinder build(Object obj) {
            return new ByteBufferRewinder((ByteBuffer) obj);
        }

        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
