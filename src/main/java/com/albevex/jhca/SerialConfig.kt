/*
 * Holds app-wide settings as properties backed by the serial delegate, each starting from the
 * default shown.
 */
package com.albevex.jhca

import com.drake.serialize.serialize.serial

object SerialConfig {
    // 公共缓存key
    var isTokenExpired by serial(false)//用来判断是否已经过期
    /**
     * Delegates to isTokenExpired, so both names read and write one stored value; JvmName gives
     * Java callers tokenExpired accessors.
     */
    @get:JvmName("tokenExpired") @set:JvmName("tokenExpired") var tokenExpired by ::isTokenExpired
    var AdFlag by serial(0) // 广告标识
    /**
     * Delegates to AdFlag in the same way.
     */
    @get:JvmName("adFlag") @set:JvmName("adFlag") var adFlag by ::AdFlag
    var versionCode by serial("")// 版本号
    var pathUrl by serial("")// 路径
    var versionNote by serial("")// 版本说明
    var adNum by serial(0) // 广告次数
    var ADID by serial("") // 广告ID
    var SPLASH_AD by serial("") // 开屏广告
    var REWARD_AD by serial("") // 激励视频广告
    var FEED_AD by serial("") // 信息流广告
    var SCREEN_AD by serial("") // 插屏广告
    var adBackground by serial(true) // 广告背景
}
