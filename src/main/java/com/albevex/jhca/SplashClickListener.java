/*
 * Click listener for a splash-screen CustomDialog that forwards each click to one of two static
 * SplashActivity handlers, chosen by the action code fixed at construction. An action of 0 calls
 * onAgreeClick, and any other value calls onRefuseClick; both receive the dialog, the activity and
 * the clicked view.
 */
package com.albevex.jhca;

import android.view.View;

import com.albevex.jhca.dial.CustomDialog;

public final class SplashClickListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final SplashActivity activity;
    public final int action;

    public SplashClickListener(CustomDialog dialog, SplashActivity activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View receiver) {
        switch (action) {
            case 0:
            SplashActivity.onAgreeClick(dialog, activity, receiver);
            return;
            default:
            SplashActivity.onRefuseClick(dialog, activity, receiver);
            return;
        }
    }
}
