/*
 * Runnable that holds either a Camera2CameraControl (kind 0) or a MediaCodec (kind 1), chosen by
 * the constructor used, and acts on that target with the stored flag.
 */
package app.camera.adapter;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;

public final class CaptureAction implements java.lang.Runnable {
  public final int kind;

  public final Object target;

  public final boolean flag;

  public CaptureAction(final Camera2CameraControl target, final boolean flag) {
    this.kind = 0;
    this.target = target;
    this.flag = flag;
  }

  public CaptureAction(final boolean flag, final MediaCodec target) {
    this.kind = 1;
    this.flag = flag;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      default:
        final MediaCodec codec = (MediaCodec) this.target;
        // The codec is released only when flag is true and the codec is non-null; otherwise run
        // does nothing.
        if (this.flag && codec != null) {
          codec.release();
        }
        return;
      case 0:
        ((Camera2CameraControl) this.target).setActive(this.flag);
        return;
    }
  }
}
