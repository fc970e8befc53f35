// Stand-in for drake Tooltip (not served): a toast from any thread; the app's set-up calls ToastConfig.initialize.
package com.drake.tooltip

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

object ToastConfig {
    lateinit var app: Application

    fun initialize(app: Application) {
        this.app = app
    }
}

fun toast(msg: CharSequence?) {
    if (msg.isNullOrEmpty()) return
    Handler(Looper.getMainLooper()).post { Toast.makeText(ToastConfig.app, msg, Toast.LENGTH_SHORT).show() }
}

fun toast(@StringRes id: Int) = toast(ToastConfig.app.getString(id))
