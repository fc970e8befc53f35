/*
 * Creates a themed Dialog whose content layout can be given by resource id. The layout is set in
 * onCreate, so it is applied when the dialog is first created, not in the constructor.
 */
package com.albevex.jhca.dial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class CustomDialog extends Dialog {

    private Context context;
    private int resId;
    public CustomDialog(Context context, int themeResId) {
        this(context,themeResId,0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a layout id the dialog keeps the content its caller set.
        if (resId != 0) {
            setContentView(resId);
        }
    }
    public CustomDialog(Context context, int themeResId, int resId) {
        super(context, themeResId);
        this.context =context;
        this.resId = resId;
    }
}
