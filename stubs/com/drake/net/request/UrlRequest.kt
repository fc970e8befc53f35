// Stand-in for drake Net (not served): a GET request's settings.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.ProgressListener
import java.io.File

class UrlRequest(val path: String) {
    var fileName: String? = null
    var dir: File? = null
    var converter: NetConverter = NetConfig.converter
    val downloadListeners = mutableListOf<ProgressListener>()

    val url: String get() = if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path

    fun setDownloadFileName(name: String) {
        fileName = name
    }

    fun setDownloadDir(dir: File) {
        this.dir = dir
    }

    fun addDownloadListener(listener: ProgressListener) {
        downloadListeners += listener
    }
}
