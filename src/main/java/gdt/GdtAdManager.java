package gdt;

import ad.banner.GdtAdHandler;
import app.ads.bridge.GdtAdBridge;
import model.AdapterConfig;

/** GDT's init (10000): the SDK is started once per process through its handler. */
public class GdtAdManager extends GdtAdBridge {
    public static boolean initialized;
    public AdapterConfig currentConfig;
    private final GdtAdHandler adHandler = new GdtAdHandler();

    public GdtAdHandler getAdHandler() {
        return adHandler;
    }
}
