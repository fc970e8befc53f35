/*
 * A Parcelable home entry pairing a nullable integer image with name and time text.
 */
package com.albevex.jhca.homepage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeItemBean(val image:Int?,val name: String,val time:String):Parcelable {
}
