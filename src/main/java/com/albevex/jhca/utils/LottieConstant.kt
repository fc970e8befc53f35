/*
 * Holds path strings for Lottie animations, each a folder name followed by data.json; the home
 * circle animation also has a separate images folder path in the same folder.
 */
package com.albevex.jhca.utils

object LottieConstant {

    //首页呼吸圆圈的lottie
    const val HOME_CIRCLE_ANIM_JSON = "home_circle/data.json"

    /**
     * This is the only constant that names a folder rather than a JSON file.
     */
    const val HOME_CIRCLE_ANIM_IMAGES = "home_circle/images"

    //水波纹圆圈
    const val CIRCLE_ANIM_JSON = "circle/data.json"

    //按钮抖动的lottie的地址
    const val BUTTON_ANIM_JSON = "button/data.json"

    //发散式波浪的lottie的地址
    const val DIVERGENCE_ANIM_JSON = "divergence/data.json"

    //电池的lottie的地址
    const val BATTERY_ANIM_JSON = "battery/data.json"

    //文件搜索的lottie的地址
    const val FILE_CLEAR_ANIM_JSON = "file_clear/data.json"

    //警告的lottie地址
    const val WARNING_ANIM_JSON = "warning/data.json"

    //火箭
    const val ROCKET_ANIM_JSON = "rocket/data.json"
}
