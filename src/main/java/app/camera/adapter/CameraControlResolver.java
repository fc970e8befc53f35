/*
 * Resolver that picks a Camera2CameraControl operation by kind, ties that operation's future to
 * the completer, and returns a tag string naming the operation.
 */
package app.camera.adapter;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {
  public final int kind;

  public final Camera2CameraControl control;

  public CameraControlResolver(final Camera2CameraControl control, final int kind) {
    this.kind = kind;
    this.control = control;
  }

  @Override
  public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
    switch (this.kind) {
      default:
        return CameraControlTask.updateSession(this.control, completer, "addCaptureRequestOptions");
      case 1:
        // Kind 1 clears the options directly. Kind 0 and any other kind both go through
        // CameraControlTask.updateSession, so only the returned tag tells them apart.
        Futures.propagate(this.control.clearCaptureRequestOptions(), completer);
        return "clearCaptureRequestOptions";
      case 0:
        return CameraControlTask.updateSession(this.control, completer, "setCaptureRequestOptions");
    }
  }
}
