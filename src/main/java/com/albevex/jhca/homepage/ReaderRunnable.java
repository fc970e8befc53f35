/*
 * Captures a ReaderActivity and a kind so that showing or hiding the reader's bars can be posted
 * as a Runnable and run later.
 */
package com.albevex.jhca.homepage;

/* Runs the reader task selected by kind. */
public final class ReaderRunnable implements Runnable {
    public final int kind;
    public final ReaderActivity activity;

    public ReaderRunnable(ReaderActivity readerActivity, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReaderActivity.showTopBar(this.activity);
                return;
            case 1:
                ReaderActivity.showBottomControls(this.activity);
                return;
            // Kinds 0 and 1 each show one bar; any other value hides both the top and bottom bars.
            default:
                ReaderActivity.hideTopAndBottomBars(this.activity);
                return;
        }
    }
}
