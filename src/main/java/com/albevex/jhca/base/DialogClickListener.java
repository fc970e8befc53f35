package com.albevex.jhca.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * The type picks which DialogKt helper receives the callback. The dialog and the button index i
 * are passed on unchanged.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Function1 callback;

    public DialogClickListener(Function1 function1, int i) {
        this.type = i;
        this.callback = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                DialogKt.invokeYesPositiveB(this.callback, dialogInterface, i);
                return;
            case 1:
                DialogKt.invokeMediumNeutralB(this.callback, dialogInterface, i);
                return;
            case 2:
                DialogKt.invokeYesPositiveA(this.callback, dialogInterface, i);
                return;
            case 3:
                DialogKt.invokeNoNegativeB(this.callback, dialogInterface, i);
                return;
            case 4:
                DialogKt.invokeNoNegativeA(this.callback, dialogInterface, i);
                return;
            // Type 5 and every value outside 0 to 4 end up here.
            default:
                DialogKt.invokeMediumNeutralA(this.callback, dialogInterface, i);
                return;
        }
    }
}
