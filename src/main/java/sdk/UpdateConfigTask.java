package sdk;

import ad.banner.GdtAdHandler;
import model.AdapterConfig;

/** Pushes a changed config (8124) on the task runner. */
public final class UpdateConfigTask implements Runnable {
    private final GdtAdHandler handler;
    private final AdapterConfig config;

    public UpdateConfigTask(GdtAdHandler handler, AdapterConfig config) {
        this.handler = handler;
        this.config = config;
    }

    @Override
    public void run() {
        handler.updateConfig(config);
    }
}
