/*
 * Returns the integrated GDT SDK version from SDKStatus on every call, as a Callable so it can run
 * on another thread.
 */
package ad.banner;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

/** The GDT SDK's version, asked on the task runner's thread. */
public final class SdkVersionTask implements Callable<String> {
    public final GdtAdHandler handler;

    public SdkVersionTask(GdtAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public String call() {
        return SDKStatus.getIntegrationSDKVersion();
    }
}
