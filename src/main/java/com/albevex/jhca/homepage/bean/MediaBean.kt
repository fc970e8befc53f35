/*
 * A Parcelable wrapper carrying only a page count; @Parcelize generates its parceling code.
 */
package com.albevex.jhca.homepage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaBean(val pagesCount: Int):Parcelable {
}
