// Stand-in for drake Net (not served): the global settings that the app's set-up fills.
package com.drake.net

import android.app.Application
import com.drake.net.convert.NetConverter
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Application
    /** Prefixed to every request path that is not an absolute URL. */
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var converter: NetConverter = NetConverter.DEFAULT
}
