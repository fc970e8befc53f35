/*
 * Glide Resource wrapping a non-null File: get returns the file, the resource class is the file's
 * runtime class, the size is a fixed 1, and recycle does nothing.
 */
package app.glide.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public final class FileResource implements Resource {
  public final Object file;

  public FileResource(final File file) {
    Objects.requireNonNull(file, "Argument must not be null");
    this.file = file;
  }

  @Override
  public final Class getResourceClass() {
    return file.getClass();
  }

  @Override
  public final Object get() {
    return this.file;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public final void recycle() {
  }
}
