/*
 * Forwards banner SDK events for one BannerRequest to its owner. Click, close, exposure and
 * leave-app events each pack an event code into a new SparseArray via mediation.CallArrays.putCall
 * and hand it to the request's callback, and they are skipped when that callback is null. The load
 * outcome, from onNoAD or onADReceive, reaches the request's manager at most once because the
 * request's loaded flag guards both, so whichever arrives first wins.
 */
package ad.banner;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class BannerAdListener implements UnifiedBannerADListener {
    public final BannerAdLoader.BannerRequest holder;

    @Override
    public final void onADClicked() {
        if (holder.callback != null) {
            final SparseArray<Object> map = new SparseArray<>();
            mediation.CallArrays.putCall(1009, map, -99999987, -99999985, Void.class);
            holder.callback.apply(map);
        }
    }

    @Override
    public final void onADClosed() {
        if (holder.callback != null) {
            final SparseArray<Object> map = new SparseArray<>();
            mediation.CallArrays.putCall(1014, map, -99999987, -99999985, Void.class);
            holder.callback.apply(map);
        }
    }

    @Override
    public final void onADExposure() {
        if (holder.callback != null) {
            final SparseArray<Object> map = new SparseArray<>();
            mediation.CallArrays.putCall(1008, map, -99999987, -99999985, Void.class);
            holder.callback.apply(map);
        }
    }

    @Override
    public final void onADLeftApplication() {
        if (holder.callback != null) {
            final SparseArray<Object> map = new SparseArray<>();
            mediation.CallArrays.putCall(1016, map, -99999987, -99999985, Void.class);
            holder.callback.apply(map);
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        // The flag is set before reporting, so a later onADReceive or a repeated onNoAD for this
        // request is ignored; a null error is reported as code -1 with a fixed message.
        if (!holder.loaded) {
            holder.loaded = true;
            holder.loader.manager.onAdFailed(error != null ? error.getErrorCode() : -1,
                    error != null ? error.getErrorMsg() : "位置错误");
        }
    }

    @Override
    public final void onADReceive() {
        if (!holder.loaded) {
            holder.loaded = true;
            if (holder.view != null) {
                // In ECPM bidding a non-positive price is stored as 0, so getECPM returning -1
                // stores 0.0; in level bidding the SDK's level is stored instead, and in neither
                // mode no price is set.
                if (holder.loader.manager.isEcpmBidding()) {
                    final int price = holder.view.getECPM();
                    holder.setEcpm(price > 0 ? price : 0.D);
                } else if (holder.loader.manager.isEcpmLevelBidding()) {
                    holder.setEcpmLevel(holder.view.getECPMLevel());
                }
            }
            // The ready notice still fires when no view exists; only the pricing step is skipped.
            holder.loader.manager.onBannerReady(holder, holder.callback);
        }
    }

    public BannerAdListener(BannerAdLoader.BannerRequest holder) {
        this.holder = holder;
    }
}
