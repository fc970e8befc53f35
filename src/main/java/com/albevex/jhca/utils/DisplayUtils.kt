package com.albevex.jhca.utils

import android.content.Context

object DisplayUtils {
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
