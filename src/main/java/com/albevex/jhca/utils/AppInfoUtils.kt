/*
 * Reads package details for the running app: channel, package name, version code and display name.
 * Both channel methods follow one order: they read the manifest meta-data value "channel_name",
 * and then a Walle channel read from the APK overrides it when present. If any exception is
 * thrown, they retry only the Walle read. getChannel differs from getChannelUseMajia only by
 * logging each step. Most lookups swallow failures and return an empty string or zero instead of
 * throwing.
 */
package com.albevex.jhca.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.albevex.jhca.R
import com.meituan.android.walle.WalleChannelReader

class AppInfoUtils {
    companion object {
        fun getChannel(context: Context): String {
            var channel = ""
            try {

                val info: ApplicationInfo = context.packageManager
                    .getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                // metaData is null when the manifest declares none, so this call throws and
                // control moves to the catch block, which still tries Walle.
                channel = info.metaData.getString("channel_name").orEmpty()
                val channelInfo = WalleChannelReader.getChannelInfo(context)
                Log.e("111111111111", "REPL_CHANNEL_NAME = $channel")
                // A Walle channel takes precedence over the manifest value; with no channel info
                // the manifest value, possibly empty, is kept.
                if (channelInfo != null) {
                    channel = channelInfo.channel
                    Log.e("111111111112", "REPL_CHANNEL_NAME = $channel")
                }
            } catch (e: Exception) {
                Log.e("111111111113", "REPL_CHANNEL_NAME = $channel")
                // Retries Walle alone, so a failed manifest read does not lose a channel written
                // into the APK.
                try {
                    val channelInfo = WalleChannelReader.getChannelInfo(context)
                    if (channelInfo != null) {
                        channel = channelInfo.channel
                        Log.e("111111111114", "REPL_CHANNEL_NAME = $channel")
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("111111111115", "REPL_CHANNEL_NAME = $channel")
                    e.printStackTrace()
                }
                e.printStackTrace()
            }
            // Empty string when neither source supplied a channel.
            Log.e("1111111111116", "REPL_CHANNEL_NAME = $channel")
            return channel

        }

        /**
         * Same lookup order and fallbacks as getChannel, without the logging.
         */
        fun getChannelUseMajia(context: Context): String {
            var channel = ""
            try {
                val info: ApplicationInfo = context.packageManager
                    .getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                channel = info.metaData.getString("channel_name").orEmpty()
                val channelInfo = WalleChannelReader.getChannelInfo(context)
                if (channelInfo != null) {
                    channel = channelInfo.channel
                }
            } catch (e: Exception) {
                try {
                    val channelInfo = WalleChannelReader.getChannelInfo(context)
                    if (channelInfo != null) {
                        channel = channelInfo.channel
                    }
                } catch (e: java.lang.Exception) {

                    e.printStackTrace()
                }
                e.printStackTrace()
            }
            return channel

        }

        /**
         * Package name as reported by the package manager for this context, or an empty string if
         * the lookup throws.
         */
        fun getPackageName(context: Context): String {
            try {
                val packageInfo: PackageInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
                return packageInfo.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        fun getVersionCode(context: Context): Long {
            var versionCode: Long = 0
            try {
                val packageInfo = context.applicationContext.packageManager
                    .getPackageInfo(context.packageName, 0)
                // longVersionCode exists from API 28 (P); older releases only have the int
                // versionCode, widened here, so versionCode 42 becomes 42L.
                versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    packageInfo.longVersionCode
                else
                    packageInfo.versionCode.toLong()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // Stays 0 when the package cannot be found; other exceptions are not caught.
            return versionCode
        }

        /**
         * Reads the app_name string resource directly; nothing here catches a lookup failure.
         */
        fun getAppName(context: Context): String {
            val applicationInfo = context.resources
            return applicationInfo.getString(R.string.app_name)
        }
    }
}
