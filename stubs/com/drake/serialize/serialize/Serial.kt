// Stand-in for drake Serialize (not served): a property delegate whose value persists in
// SharedPreferences under the property's name; the app's set-up calls SerialStore.initialize.
package com.drake.serialize.serialize

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object SerialStore {
    private lateinit var context: Context

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    val prefs: SharedPreferences get() = context.getSharedPreferences("serialize", Context.MODE_PRIVATE)
}

/**
 * Only Boolean, Int, Long, Float and String values persist; any other type fails the String cast
 * on read or write, whereas the library also stores serializable objects.
 */
fun <V> serial(default: V, name: String? = null): ReadWriteProperty<Any, V> = object : ReadWriteProperty<Any, V> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        val key = name ?: property.name
        val prefs = SerialStore.prefs
        if (!prefs.contains(key)) return default
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as V
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        val key = name ?: property.name
        SerialStore.prefs.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value as String?)
            }
        }.apply()
    }
}
