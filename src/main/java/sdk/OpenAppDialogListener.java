package sdk;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import ad.banner.GdtAdHandler;
import ad.listener.OauthUtils;

/** Logs the button that the open-or-install dialog was left with. */
public final class OpenAppDialogListener implements GDTAppDialogClickListener {
    private final GdtAdHandler handler;

    public OpenAppDialogListener(GdtAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onButtonClick(int which) {
        OauthUtils.logTagInfo("GDT_ADN", "app dialog button " + which);
    }
}
