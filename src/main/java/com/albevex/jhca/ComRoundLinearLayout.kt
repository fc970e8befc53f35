package com.albevex.jhca

import android.content.Context
import android.util.AttributeSet
import com.csdn.roundview.RoundLinearLayout

/** The app's rounded LinearLayout. */
class ComRoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RoundLinearLayout(context, attrs)
