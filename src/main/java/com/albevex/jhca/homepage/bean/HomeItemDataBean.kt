/*
 * A Parcelable home entry whose image is a string, alongside its name and type.
 */
package com.albevex.jhca.homepage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeItemDataBean(val image:String,val name: String,val type:String):Parcelable {
}
