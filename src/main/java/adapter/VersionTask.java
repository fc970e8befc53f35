/*
 * Returns KsAdSDK's version string on every call, wrapped as a Callable so it can run on another
 * thread.
 */
package adapter;

import com.kwad.sdk.api.KsAdSDK;

import java.util.concurrent.Callable;

/** The Kuaishou SDK's version, asked on the task runner. */
public final class VersionTask implements Callable<String> {
    private final SdkAdapter adapter;

    public VersionTask(SdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public String call() {
        return KsAdSDK.getSDKVersion();
    }
}
