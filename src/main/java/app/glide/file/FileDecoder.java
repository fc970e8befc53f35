/*
 * A Glide decoder that wraps a File model in a FileResource without reading it; handles claims
 * every model, whatever the options.
 */
package app.glide.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class FileDecoder implements ResourceDecoder {
  @Override
  public final boolean handles(@NonNull final Object model, @NonNull final Options options) {
    final File file = (File)model;
    return true;
  }

  @Override
  public final Resource decode(@NonNull final Object model, final int width, final int height, @NonNull final Options options) {
    // Width, height and options are ignored, and the resource wraps the File as given.
    return new FileResource((File) model);
  }
}
