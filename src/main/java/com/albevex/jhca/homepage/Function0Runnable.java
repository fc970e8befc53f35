/*
 * Lets a Kotlin Function0 be scheduled anywhere a Runnable is accepted, with one class serving
 * three callbacks chosen by the kind fixed at construction.
 */
package com.albevex.jhca.homepage;

import kotlin.jvm.functions.Function0;

/* Passes the captured function to the image-loading callback selected by kind. */
public final class Function0Runnable implements Runnable {
    public final int kind;
    public final Function0 function;

    public Function0Runnable(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OkHttpImageCallback.deliver(this.function);
                return;
            case 1:
                PageRequestCallback.deliver(this.function);
                return;
            // Any kind other than 0 or 1, negatives included, goes to FallbackImageListener.
            default:
                FallbackImageListener.deliver(this.function);
                return;
        }
    }
}
