/*
 * Drives only the shared AdHolder's videoController from the SDK's download-window events; the
 * privacy, permission and function events are accepted and do nothing.
 */
package ads.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 下载弹窗回调：弹窗显示时暂停视频，关闭时恢复视频
 */
public final class DownloadWindowListener implements NativeResponse.AdDownloadWindowListener {

    public final AdHolder holder;

    public DownloadWindowListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void adDownloadWindowShow() {
        // holder and its videoController are used without a null check.
        holder.videoController.pause();
    }

    @Override
    public void adDownloadWindowClose() {
        holder.videoController.resume();
    }

    @Override
    public void onADPrivacyClick() {

    }

    @Override
    public void onADPermissionShow() {

    }

    @Override
    public void onADPermissionClose() {

    }

    @Override
    public void onADFunctionClick() {

    }
}
