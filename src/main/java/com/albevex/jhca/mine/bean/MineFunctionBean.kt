/*
 * Parcelable pairing an Int avatar value with an optional display name.
 */
package com.albevex.jhca.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineFunctionBean(
    val avatar: Int,
    val name: String?
) : Parcelable
