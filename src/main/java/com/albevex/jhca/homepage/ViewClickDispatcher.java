/*
 * Shares one click listener class between a detail screen and two dialogs. target is typed as
 * Object and cast according to kind, so the kind given at construction must match the target's
 * actual type.
 */
package com.albevex.jhca.homepage;

import android.view.View;

import com.albevex.jhca.dial.CustomDialog;

/* Routes a click to the handler selected by kind, passing the captured target. */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // If the target has the wrong type for its kind, the cast throws
                // ClassCastException when the view is clicked, not when the listener is built.
                ComicDetailActivity.onBackClicked((ComicDetailActivity) this.target, view);
                return;
            case 1:
                ComicDetailActivity.onDismissClicked((CustomDialog) this.target, view);
                return;
            // Any kind other than 0 or 1 treats the target as a ReaderChaptersDialog.
            default:
                ReaderChaptersDialog.onCloseClick((ReaderChaptersDialog) this.target, view);
                return;
        }
    }
}
