// Stand-in for drake Net (not served): GET on OkHttp in a coroutine, converted to the asked type;
// a File is downloaded into the request's download dir with progress.
package com.drake.net

import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.lang.reflect.Type

/**
 * Unlike drake Net's Get, this one takes no tag argument.
 */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> {
    val type = object : com.google.gson.reflect.TypeToken<M>() {}.type
    // A failed request fails only its await(), not the scope that started it.
    return async(Dispatchers.IO + SupervisorJob(coroutineContext[Job])) { execute(UrlRequest(path).apply { block?.invoke(this) }, type) }
}

@Suppress("UNCHECKED_CAST")
fun <M> execute(request: UrlRequest, type: Type): M {
    // Only the URL goes into the OkHttp request, since this UrlRequest has no headers or query
    // parameters, unlike drake Net's.
    val response = NetConfig.okHttpClient.newCall(Request.Builder().url(request.url).build()).execute()
    response.use {
        if (type == File::class.java) return download(request, it) as M
        return request.converter.onConvert<M>(type, it) as M
    }
}

private fun download(request: UrlRequest, response: Response): File {
    if (!response.isSuccessful) throw ConvertException(response, "download failed: HTTP ${response.code}")
    val body = response.body ?: throw ConvertException(response, "empty body")
    val dir = request.dir ?: NetConfig.app.filesDir
    val file = File(dir, request.fileName ?: response.request.url.pathSegments.last())
    dir.mkdirs()
    val progress = Progress(totalByteCount = body.contentLength())
    body.byteStream().use { input ->
        file.outputStream().use { output ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                output.write(buffer, 0, n)
                progress.currentByteCount += n
                request.downloadListeners.forEach { it.onProgress(progress) }
            }
        }
    }
    return file
}
