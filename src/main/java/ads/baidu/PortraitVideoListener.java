/*
 * Maps the SDK's portrait feed-video events onto the AdHolder's resume, pause, render-start, error
 * and completion callbacks; pause-button clicks are ignored.
 */
package ads.baidu;

import com.baidu.mobads.sdk.api.IFeedPortraitListener;

/**
 视频回调
 */
public final class PortraitVideoListener implements IFeedPortraitListener {

    public final AdHolder holder;

    public PortraitVideoListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void playResume() {
        holder.onVideoResumed();
    }

    @Override
    public void playPause() {
        holder.onVideoPaused();
    }

    @Override
    public void pauseBtnClick() {

    }

    @Override
    public void playRenderingStart() {
        holder.onVideoRenderStart();
    }

    @Override
    public void playError() {
        // playError carries no detail, so a fixed code and message are sent.
        holder.onVideoError(80004, "error is null");
    }

    @Override
    public void playCompletion() {
        holder.onVideoCompleted();
    }
}
