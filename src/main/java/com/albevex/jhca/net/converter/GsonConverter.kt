/*
 * JSONConvert set up with success code "200" and keys "code" and "msg"; parseBody reads the
 * response's "data" field with Gson and, if that fails, parses the whole body instead.
 */
package com.albevex.jhca.net.converter

import com.drake.net.convert.JSONConvert
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject
import java.lang.reflect.Type

class GsonConverter : JSONConvert("200", "code", "msg") {
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    override fun <R> String.parseBody(succeed: Type): R? {
        return try {
            gson.fromJson(JSONObject(this).getString("data"), succeed)
        } catch (e: Exception) {
            gson.fromJson(this, succeed)
        }
    }
}
