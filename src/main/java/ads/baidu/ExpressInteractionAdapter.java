/*
 * Forwards Baidu express-ad callbacks to an ExpressAdController: clicks, exposures, render
 * failures and render successes each map to one controller method, and union clicks are ignored.
 */
package ads.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

public final class ExpressInteractionAdapter implements ExpressResponse.ExpressInteractionListener {
    public final ExpressAdController holder;

    public ExpressInteractionAdapter(final ExpressAdController holder) {
        super();
        this.holder = holder;
    }

    public final void onAdClick() {
        this.holder.notifyClick();
    }

    public final void onAdExposed() {
        this.holder.notifyShow();
    }

    public final void onAdRenderFail(final View view, final String message, final int code) {
        // The argument order changes here: the SDK passes message before code, but the controller
        // takes code before message.
        this.holder.reportRenderFail(view, code, message);
    }

    public final void onAdRenderSuccess(final View view, final float width, final float height) {
        this.holder.reportRenderSuccess(width, height);
    }

    public final void onAdUnionClick() {
    }
}
