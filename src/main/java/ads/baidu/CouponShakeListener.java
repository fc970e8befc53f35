/*
 * Answers the dismissal of a coupon shake view only by logging an error-level message under the
 * Tme tag, without touching any ad state.
 */
package ads.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

import ad.listener.OauthUtils;

public final class CouponShakeListener implements NativeResponse.AdShakeViewListener {
    public CouponShakeListener() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse$AdShakeViewListener
    public final void onDismiss() {
        OauthUtils.logTagError("Tme", "CouponFloatView onDismiss()");
    }
}
