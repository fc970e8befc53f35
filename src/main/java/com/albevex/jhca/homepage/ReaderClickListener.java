package com.albevex.jhca.homepage;

import android.view.View;

/* Routes a click to the reader handler selected by kind. */
public final class ReaderClickListener implements View.OnClickListener {
    /**
     * kind 0 to 4 picks a setupClicks handler; any other value, negatives included, runs lambda4.
     */
    public final int kind;
    public final ReaderActivity activity;

    public ReaderClickListener(ReaderActivity readerActivity, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds do not map in order: 0 runs lambda6 and 1 runs lambda5.
        switch (this.kind) {
            case 0:
                ReaderActivity.setupClicks$lambda6(this.activity, view);
                return;
            case 1:
                ReaderActivity.setupClicks$lambda5(this.activity, view);
                return;
            case 2:
                ReaderActivity.setupClicks$lambda7(this.activity, view);
                return;
            case 3:
                ReaderActivity.setupClicks$lambda8(this.activity, view);
                return;
            case 4:
                ReaderActivity.setupClicks$lambda9(this.activity, view);
                return;
            default:
                ReaderActivity.setupClicks$lambda4(this.activity, view);
                return;
        }
    }
}
