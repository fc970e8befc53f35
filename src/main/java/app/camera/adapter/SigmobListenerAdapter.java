/*
 * One adapter implements several listener interfaces, and each callback casts owner and arg to the
 * types it expects. An instance must therefore be built with the objects that match the callback
 * that will fire. Only onAddExtra reads kind; the other callbacks forward without checking it. The
 * callbacks cover copying config options into a builder, handling navigation item selection,
 * applying window insets, and forwarding Sigmob SDK failure, extra and reward events.
 */
package app.camera.adapter;

import android.view.MenuItem;
import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.kongzue.dialogx.util.views.FitSystemBarUtils;
import com.sigmob.sdk.base.common.ad;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.mraid.f_2;
import com.sigmob.sdk.mraid.k;
import com.sigmob.sdk.mraid.m_2;
import com.sigmob.sdk.videoAd.l_2;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import org.json.JSONObject;

public final class SigmobListenerAdapter
    implements
    Config.OptionMatcher,
    NavigationView.OnNavigationItemSelectedListener,
    OnApplyWindowInsetsListener, ad.a_2, m_2.a_2, l_2 {
  public final int kind;

  public final Object owner;

  public final Object arg;

  /**
   * Owner and arg are not checked here, so a wrong type shows up as a ClassCastException only when
   * the matching callback runs.
   */
  public SigmobListenerAdapter(
      final Object owner, final Object arg, final int kind
  ) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }

  @Override
  public final boolean onOptionMatched(final Config.Option option) {
    final CaptureRequestOptions.Builder builder = (CaptureRequestOptions.Builder) this.owner;
    final Config config = (Config) this.arg;
    // Copies this option's value from the config held in arg into the builder's mutable config,
    // and always returns true.
    builder.getMutableConfig().insertOption(option, config.retrieveOption(option));
    return true;
  }

  @Override
  public final boolean onNavigationItemSelected(final MenuItem menuItem) {
    final boolean handled = NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.owner);
    // The parent is closed only when navigation succeeded and the NavigationView's parent
    // implements Openable.
    if (handled && ((NavigationView) this.arg).getParent() instanceof Openable) {
      ((Openable) ((NavigationView) this.arg).getParent()).close();
    }
    return handled;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(
      final View view, final WindowInsetsCompat insets
  ) {
    final FitSystemBarUtils.RelativePadding padding = (FitSystemBarUtils.RelativePadding
    ) this.arg;
    ((FitSystemBarUtils) this.owner).applyWindowInsets();
    // The insets are returned exactly as received.
    return insets;
  }

  @Override
  public final void onFailure(final f_2 error) {
    com.sigmob.sdk.mraid.c_2.ABCDEFGHIJKLMNOPQRSTUVWXYZ(
        (com.sigmob.sdk.mraid.c_2) this.owner, (k) this.arg, error
    );
  }

  @Override
  public final void onAddExtra(final Object s) {
    // Kinds 3 and 4 go to b_2 helpers, with owner cast to a String or to a b_2 instance. Any other
    // kind casts owner to a JSONObject.
    switch (this.kind) {
      default:
        com.sigmob.sdk.mraid.a_2.ABCDEFGHIJKLMNOPQRSTUVWXYZ((JSONObject) this.owner, (BaseAdUnit)this.arg, s);
        return;
      case 3:
        com.sigmob.sdk.manager.b_2.ABCDEFGHIJKLMNOPQRSTUVWXYZ((String) this.owner, (BaseAdUnit)this.arg, s);
        return;
      case 4:
        com.sigmob.sdk.manager.b_2.c((com.sigmob.sdk.manager.b_2)this.owner, (BaseAdUnit)this.arg, s);
        return;
    }
  }

  @Override
  public final void onVideoAdRewarded(
      final WindRewardInfo reward, final String userId
  ) {
    final WindRewardVideoAd rewardVideoAd = (WindRewardVideoAd) this.owner;
    final l_2 listener = (l_2) this.arg;
    WindRewardVideoAd.i(rewardVideoAd, listener, reward, userId);
  }
}
