/*
 * Parcelable response holder with a required status code and optional message.
 */
package com.albevex.jhca.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseHeadBean(
    val msg: String? = null,
    val code: Int
) : Parcelable
