/*
 * Parcelable response with a required code plus optional message and data, both null by default.
 */
package com.albevex.jhca.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseSplashBean(
    val msg: String? = null,
    val code: Int,
    val data: String? = null
) : Parcelable
