/*
 * Converts OkHttp responses by first trying Net's default converter, and only when it throws
 * ConvertException branches on HTTP status. For 2xx bodies the configured code field decides the
 * result: success clears SerialConfig.tokenExpired and parses, "401" and "500" get special
 * handling, and other codes throw ResponseException. isReturnWholeEntity chooses between parsing
 * the whole body and parsing only its "data" field.
 */
package com.albevex.jhca.net.converter

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.tooltip.toast
import com.google.gson.GsonBuilder
import com.albevex.jhca.R
import com.albevex.jhca.SerialConfig
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class WholeEntityGsonConverter(
	val success: String = "200",
	val code: String = "code",
	val message: String = "msg",
	val isReturnWholeEntity: Boolean = false
) : NetConverter {
	private val gson = GsonBuilder().serializeNulls().create()

	/**
	 * A failure on the "data" path, such as a body with no "data" key, falls back to parsing the
	 * whole body.
	 */
	private fun <R> String.parseBody(succeed: Type, isReturnWholeEntity: Boolean): R? {
		return try {
			if (isReturnWholeEntity) gson.fromJson(this, succeed) else gson.fromJson(
				JSONObject(
					this
				).getString("data"), succeed
			)
		} catch (e: Exception) {
			gson.fromJson(this, succeed)
		}
	}

	override fun <R> onConvert(succeed: Type, response: Response): R? {
		return try {
			NetConverter.DEFAULT.onConvert(succeed, response)
		} catch (e: ConvertException) {
			val code = response.code
			when {
				code < 200 -> {
					throw ConvertException(response)
				}
				code < 300 -> {
					// A null body makes this branch yield null, so onConvert returns null.
					response.body?.string()?.let {
						try {
							val json = JSONObject(it)
							// A missing code field throws JSONException, which is caught below, so
							// the body is then parsed as it is.
							return when (json.getString(this.code)) {
								success -> {
									SerialConfig.tokenExpired = false
									it.parseBody(succeed, isReturnWholeEntity)
								}
								"401" -> { // 处理后台专用Code
									// Whole-entity callers receive the 401 body as data, while all
									// other callers get a ResponseException.
									if (isReturnWholeEntity) {
										it.parseBody(succeed, isReturnWholeEntity)
									} else {
										throw ResponseException(
											response,
											json.optString(message, NetConfig.app.getString(R.string.error_desc)),
											null,
											json.getString(this.code)
										)
									}
								}
								"500" -> { // 处理后台专用500错误
									// The server message is shown as a toast, but the body is
									// still parsed and returned.
									toast(json.getString(message))
									it.parseBody(succeed, isReturnWholeEntity)
								}
								else -> {
									throw ResponseException(
										response,
										json.optString(message, NetConfig.app.getString(R.string.error_desc)),
										null,
										json.getString(this.code)
									)
								}
							}
						} catch (e: JSONException) {
							it.parseBody(succeed, isReturnWholeEntity)
						}
					}
				}
				// 4xx and 5xx statuses throw different exception types, each carrying the status
				// as text.
				code in 400..499 -> throw RequestParamsException(response, code.toString())
				code >= 500 -> throw ServerResponseException(response, code.toString())
				else -> {
					throw ConvertException(response) // 未知异常
				}
			}
		}
	}
}
