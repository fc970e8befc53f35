/*
 * Turns a dialog button click into a call on one of six DialogKt helpers, passing along the stored
 * Kotlin callback.
 */
package com.albevex.jhca.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * The type picks which DialogKt helper receives the callback. The dialog and the button's index
 * are passed on unchanged.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 4 each choose a specific helper, and every other value, negatives included, goes
     * to invokeMediumNeutralA.
     */
    public final int type;
    /**
     * Kept untyped and passed to the helper as it is; this class never invokes it itself.
     */
    public final Function1 callback;

    public DialogClickListener(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                DialogKt.invokeYesPositiveB(this.callback, dialog, which);
                return;
            case 1:
                DialogKt.invokeMediumNeutralB(this.callback, dialog, which);
                return;
            case 2:
                DialogKt.invokeYesPositiveA(this.callback, dialog, which);
                return;
            case 3:
                DialogKt.invokeNoNegativeB(this.callback, dialog, which);
                return;
            case 4:
                DialogKt.invokeNoNegativeA(this.callback, dialog, which);
                return;
            default:
                DialogKt.invokeMediumNeutralA(this.callback, dialog, which);
                return;
        }
    }
}
