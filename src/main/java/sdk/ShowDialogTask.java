package sdk;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.concurrent.Callable;

import ad.banner.GdtAdHandler;

/** The open-or-install dialog (8126), run on the task runner; 0 when the SDK is not started. */
public final class ShowDialogTask implements Callable<Integer> {
    private final GdtAdHandler handler;

    public ShowDialogTask(GdtAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public Integer call() {
        GDTAdSdk.Manager manager = GDTAdSdk.getGDTAdManger();
        return manager == null ? 0 : manager.showOpenOrInstallAppDialog(new OpenAppDialogListener(handler));
    }
}
