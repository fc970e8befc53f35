/*
 * Relays a native ad's exposure and click events to the shared AdHolder's onExposed and onClick;
 * exposure failure, status changes, union clicks and reward events arrive but do nothing.
 */
package ads.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 交互回调
 */
public final class InteractionListener implements NativeResponse.AdInteractionListener {

    public final AdHolder holder;

    public InteractionListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onADExposed() {
        holder.onExposed();
    }

    @Override
    public void onADExposureFailed(int i) {

    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onAdClick() {
        holder.onClick();
    }

    @Override
    public void onAdUnionClick() {

    }

    @Override
    public void adActReward(int i) {

    }

    @Override
    public void adActRewardSuccess() {

    }


}
