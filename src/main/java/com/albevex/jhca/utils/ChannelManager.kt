/*
 * Reads string values from this app's manifest meta-data. Each method returns null when the key or
 * bundle is absent, and logs any exception the lookup throws.
 */
package com.albevex.jhca.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object ChannelManager {

    fun getChannelId(context: Context): String? {
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // The safe call covers an app without meta-data, returning null instead of throwing.
            return appInfo.metaData?.getString("channel_id")
        } catch (e: Exception) {
            Log.e("App", "获取 channel_id 失败", e)
        }
        return null
    }

    fun getChannelNameId(context: Context): String? {
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            return appInfo.metaData?.getString("channel_name")
        } catch (e: Exception) {
            Log.e("App", "获取 channel_name 失败", e)
        }
        return null
    }
}
