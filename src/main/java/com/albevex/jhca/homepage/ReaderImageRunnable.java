/*
 * Defers a chapter change on ReaderActivity so it can be posted and run later, capturing the
 * activity and the image view the change works on.
 */
package com.albevex.jhca.homepage;

import android.widget.ImageView;

/* Runs the image task selected by kind on the given reader and image view. */
public final class ReaderImageRunnable implements Runnable {
    public final int kind;
    public final ImageView imageView;
    public final ReaderActivity activity;

    public ReaderImageRunnable(ReaderActivity readerActivity, ImageView imageView, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReaderActivity.openNextChapter(this.activity, this.imageView);
                return;
            // Only kind 0 opens the next chapter; every other value opens the previous chapter at
            // its last page.
            default:
                ReaderActivity.openPreviousChapterAtLastPage(this.activity, this.imageView);
                return;
        }
    }
}
