/*
 * Reads device and locale details; each property is a getter, so it reads the current default
 * locale and build constants on every access rather than caching them.
 */
package com.albevex.jhca.utils

import android.os.Build
import java.util.Locale

object AndroidSystemUtil {


    //获取当前系统的语言比如中文简体是  zh
    val systemLanguage: String
        get() = Locale.getDefault().language


    //系统支持的语言列表
    val systemLanguageList: Array<Locale>
        get() = Locale.getAvailableLocales()


    //获取当前系统版本
    val systemVersion: String
        get() = Build.VERSION.RELEASE

    //获得手机的型号版本号
    val systemModel: String
        get() = Build.MODEL

    //获取手机的品牌
    val deviceBrand: String
        get() = Build.BRAND
}
