/*
 * Lets one listener class stand for six ReaderActivity click handlers. Each instance captures the
 * activity and a fixed kind, and every click calls the matching static handler with that activity
 * and the clicked view.
 */
package com.albevex.jhca.homepage;

import android.view.View;

/* Routes a click to the reader handler selected by kind. */
public final class ReaderClickListener implements View.OnClickListener {
    /**
     * kind 0 to 4 picks a click handler; any other value, negatives included, runs onBackClick.
     */
    public final int kind;
    /**
     * The listener keeps this activity reachable for as long as any view holds the listener.
     */
    public final ReaderActivity activity;

    public ReaderClickListener(ReaderActivity readerActivity, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                ReaderActivity.onThemeToggleClick(this.activity, view);
                return;
            case 1:
                ReaderActivity.onChapterPanelClick(this.activity, view);
                return;
            case 2:
                ReaderActivity.onZoomInClick(this.activity, view);
                return;
            case 3:
                ReaderActivity.onZoomOutClick(this.activity, view);
                return;
            case 4:
                ReaderActivity.onPageClick(this.activity, view);
                return;
            default:
                ReaderActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
