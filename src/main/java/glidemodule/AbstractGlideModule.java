/*
 * Gives Glide modules defaults: applyOptions leaves the GlideBuilder unchanged, and manifest
 * parsing stays enabled unless a subclass returns false.
 */
package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class AbstractGlideModule extends AbstractRegistryModule
    implements GlideOptionsModule {
  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Default empty impl.
  }

  /** Returns {@code true} by default. */
  public boolean isManifestParsingEnabled() {
    return true;
  }
}
