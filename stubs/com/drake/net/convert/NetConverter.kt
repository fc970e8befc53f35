// Stand-in for drake Net (not served): turns a response into the asked type.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /** Serves String and Response itself; any other type throws ConvertException. */
        @JvmField
        val DEFAULT = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
                String::class.java -> response.body?.string() as R?
                Response::class.java -> response as R
                else -> throw ConvertException(response, "no converter for $succeed")
            }
        }
    }
}
