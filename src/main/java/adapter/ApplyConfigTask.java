/*
 * A Runnable that calls SdkAdapter.applyConfig, so the config push can be queued on another
 * thread.
 */
package adapter;

/** Pushes a changed config (8124) on the task runner. */
public final class ApplyConfigTask implements Runnable {
    private final SdkAdapter adapter;

    public ApplyConfigTask(SdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.applyConfig();
    }
}
