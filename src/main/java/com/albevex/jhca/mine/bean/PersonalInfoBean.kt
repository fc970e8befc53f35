/*
 * Parcelable profile data whose getters turn raw fields into display text: sex codes become
 * labels, and dates are formatted with DateUtils; a missing company name or date gives an empty
 * string.
 */
package com.albevex.jhca.mine.bean

import android.os.Parcelable
import com.albevex.jhca.utils.DateUtils
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PersonalInfoBean(

	val avatar: String,
	val custName: String?,

	val expiredTime: Date?,
	val lastLoginTime: Date?,
	val nickname: String,
	val sex: String,
	val username: String
) : Parcelable{
	//0:男  1：女
	fun getSexStr():String{
		// Any sex value other than "0" or "1", including an empty one, gives the unknown label.
		return when(sex){
			"0"->"男"
			"1"->"女"
			else->"未知"
		}
	}
	fun getCompanyNameStr():String{
		return if (custName.isNullOrEmpty()) "" else custName
	}

	fun getExpiredTimeStr():String{
		return  expiredTime?.let { DateUtils.dealLongToStr(expiredTime.time, "yyyy-MM-dd HH:mm:ss") }?:""
	}
	fun getLastLoginTimeStr():String{
		return   lastLoginTime?.let { DateUtils.dealLongToStr(lastLoginTime.time, "yyyy-MM-dd HH:mm:ss") }?:""
	}
}
