// Stand-in for drake Net (not served): a converter for {code, msg, data} envelopes; subclasses parse the body.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

abstract class JSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT.onConvert(succeed, response)
        } catch (e: ConvertException) {
            val status = response.code
            when {
                status in 200..299 -> {
                    val body = response.body?.string() ?: return null
                    val json = try {
                        JSONObject(body)
                    } catch (e: JSONException) {
                        return body.parseBody(succeed)
                    }
                    val srvCode = json.optString(code)
                    if (!json.has(code) || srvCode == success) return body.parseBody(succeed)
                    throw ResponseException(response, json.optString(message), null, srvCode)
                }
                status in 400..499 -> throw RequestParamsException(response, status.toString())
                status >= 500 -> throw ServerResponseException(response, status.toString())
                else -> throw ConvertException(response)
            }
        }
    }

    abstract fun <R> String.parseBody(succeed: Type): R?
}
