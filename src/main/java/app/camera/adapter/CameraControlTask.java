/*
 * Runnable that calls updateSession with a null tag for every kind. CameraControlResolver also
 * uses updateSession to add capture request options to a control and link the outcome to a
 * completer.
 */
package app.camera.adapter;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlTask implements java.lang.Runnable {
  public final int kind;

  public final Camera2CameraControl control;

  public final CallbackToFutureAdapter.Completer completer;

  public CameraControlTask(
      final Camera2CameraControl control, final CallbackToFutureAdapter.Completer completer, final int kind
  ) {
    this.kind = kind;
    this.control = control;
    this.completer = completer;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      default:
        updateSession(this.control, this.completer, null);
        return;
      case 1:
        updateSession(this.control, this.completer, null);
        return;
      case 0:
        updateSession(this.control, this.completer, null);
        return;
    }
  }

  /**
   * Applies the control's options to the capture session, through the public call that does it,
   * and completes the completer when the session is updated. Returns the tag.
   */
  static Object updateSession(
      final Camera2CameraControl control, final CallbackToFutureAdapter.Completer completer, final String tag
  ) {
    // The options come from a fresh builder with nothing set, so an empty option set is added. The
    // returned future is propagated, so the completer finishes or fails along with it.
    Futures.propagate(control.addCaptureRequestOptions(new CaptureRequestOptions.Builder().build()), completer);
    // Returns the tag unchanged: run passes null, and the resolver passes the operation name.
    return tag;
  }
}
