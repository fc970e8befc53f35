/*
 * Parcelable data holder for an upgrade response: status, version text and note, a path URL, ad
 * slot identifiers and an ad count.
 */
package com.albevex.jhca.homepage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpgradeBean(
    val status: Int,
    val version: String,
    val versionNote: String,
    val pathUrl: String,
    val adId: String,
    val splashAd: String,
    val rewardAd: String,
    val feedAd: String,
    val screenAd: String,
    val adNum: Int

) : Parcelable
