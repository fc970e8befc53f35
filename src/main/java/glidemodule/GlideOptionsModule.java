package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Lets a module set options on the GlideBuilder for a given Context.
 */
@Deprecated
public interface GlideOptionsModule {
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
