/*
 * Parcelable holder for a banner's image URL, link and status, all optional.
 */
package com.albevex.jhca.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerBean(
    val imgUrl: String? = null,
    val imgLink: String? = null
    ,val status: String? = null
): Parcelable
