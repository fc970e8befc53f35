package app.glide.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import decoder.DecodeOptions;
import decoder.ResourceDecoder;

public final class FileModelLoader implements ResourceDecoder {
  @Override
  public final boolean handles(@NonNull final Object model, @NonNull final DecodeOptions options) {
    final File file = (File)model;
    return true;
  }

  @Override
  public final Resource buildLoadData(@NonNull final Object model, final int width, final int height, @NonNull final DecodeOptions options) {
    final File file = (File)model;
    return new FileResource(file);
  }
}
