package app.camera.adapter;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Forwards the stored control and completer to one of three static helpers chosen by kind. The
 * fields are final, so an instance always runs the same branch.
 */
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
    // Only kinds 0 and 1 are matched; every other value, negatives included, takes the default.
    switch (this.kind) {
      default:
        final Camera2CameraControl control = this.control;
        final CallbackToFutureAdapter.Completer completer = this.completer;
        Camera2CameraControl.ABCDEFGHIJKLMNOPQRSTUVWXYZ(control, completer);
        return;
      case 1:
        final Camera2CameraControl control1 = this.control;
        final CallbackToFutureAdapter.Completer completer1 = this.completer;
        Camera2CameraControl.abcdefghijklmnopqrstuvwxyz(control1, completer1);
        return;
      case 0:
        final Camera2CameraControl control2 = this.control;
        final CallbackToFutureAdapter.Completer completer2 = this.completer;
        Camera2CameraControl.a(control2, completer2);
        return;
    }
  }
}
