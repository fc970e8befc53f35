package statusbar

import android.app.Activity
import android.view.View
import android.view.WindowManager

/** Status bar colour and icon brightness of an activity's window. */
object StatusBarHelper {

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /** Dark icons on a light status bar when [light] is true. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)
}

fun Activity.setStatusBarColor(color: Int) = StatusBarHelper.setStatusBarColor(this, color)

fun Activity.setLightStatusBar(light: Boolean) = StatusBarHelper.setLightStatusBar(this, light)
