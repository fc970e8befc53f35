/*
 * Click listener that calls NavigationUI.navigateUp with the stored controller and app bar
 * configuration. Kind 0 and every other kind take the same path, so kind does not change
 * behaviour.
 */
package app.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavClickListener implements android.view.View.OnClickListener {
  public final int kind;

  public final NavController controller;

  public final AppBarConfiguration configuration;

  public NavClickListener(
      final NavController controller, final AppBarConfiguration configuration, final int kind
  ) {
    this.kind = kind;
    this.controller = controller;
    this.configuration = configuration;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.kind) {
      default:
        // The boolean result of navigateUp is discarded.
        NavigationUI.navigateUp(this.controller, this.configuration);
        return;
      case 0:
        NavigationUI.navigateUp(this.controller, this.configuration);
        return;
    }
  }
}
