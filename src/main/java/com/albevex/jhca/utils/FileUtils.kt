/*
 * Copies files from the APK assets into the app's internal files directory, and provides content
 * URIs for sharing, MIME types by file extension, and external storage folders. Both copy methods
 * stream through copyFile, which moves bytes in 1 KB chunks and leaves opening and closing the
 * streams to its caller. IOExceptions during copying are printed, not thrown: the single-file copy
 * returns null, and the folder copy simply returns, keeping whatever it copied before the failure.
 */
package com.albevex.jhca.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {
    /**
     * 将assets中的文件拷贝到指定目录
     */
    fun copyAssetsToPrivate(
        context: Context, assetFileName: String, outFileName: String
    ): String? {
        // Nullable, so the finally block can close whichever stream was opened before a failure.
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val assets = context.assets
            inputStream = assets.open(assetFileName)
            // FileOutputStream truncates any existing file with this name, so an earlier copy is
            // replaced.
            val savePath = File(context.filesDir, outFileName)
            outputStream = FileOutputStream(savePath)
            copyFile(inputStream, outputStream)
            inputStream.close()
            outputStream.flush()
            outputStream.close()
            // The path is returned only after flush and close succeed.
            return savePath.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closes both streams when the copy fails too; a second close does nothing.
            inputStream?.close()
            outputStream?.close()
        }
        return null
    }

    /**
     * 拷贝文件到另一目录
     */
    @Throws(IOException::class)
    private fun copyFile(inputStream: InputStream, outputStream: FileOutputStream) {
        val buffer = ByteArray(1024)
        var count: Int
        // read gives -1 at the end; the last chunk can be shorter than 1024 bytes, so only count
        // bytes are written.
        while (inputStream.read(buffer).also { count = it } != -1) {
            outputStream.write(buffer, 0, count)
        }
    }

    fun copyAssetsDirToPrivate(context: Context, assetsDirName: String, outDirName: String) {
        try {
            //1.先拿到assets中的所有的文件名
            val assets = context.assets
            // list gives bare entry names under the folder, which is why each one is prefixed with
            // the folder below.
            val assetsDirNames =
                assets.list(assetsDirName)
            //2.逐个拷贝到私有目录
            val privateDir = File(context.filesDir, outDirName)
            // If the folder can't be created, the first FileOutputStream throws IOException, which
            // the catch below handles.
            if (!privateDir.exists()) {
                privateDir.mkdirs()
            }
            if (assetsDirNames != null) {
                for (name in assetsDirNames) {
                    // One failing entry throws IOException and stops the rest of the loop.
                    // use closes both streams, also when this entry fails.
                    assets.open("$assetsDirName/$name").use { inputStream ->
                        val savePath = File(privateDir, name)
                        FileOutputStream(savePath).use { outputStream -> copyFile(inputStream, outputStream) }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    fun getFileUri(context: Context, file: File): Uri {
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )
    }

    fun getMimeType(fileName: String): String {
        // Matching is case-sensitive and the first match wins, so "photo.PNG" gives
        // "application/octet-stream".
        return when {
            fileName.endsWith(".txt") -> "text/plain"
            fileName.endsWith(".pdf") -> "application/pdf"
            fileName.endsWith(".doc") || fileName.endsWith(".docx") -> "application/msword"
            fileName.endsWith(".xls") || fileName.endsWith(".xlsx") -> "application/vnd.ms-excel"
            fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") -> "image/jpeg"
            fileName.endsWith(".png") -> "image/png"
            fileName.endsWith(".gif") -> "image/gif"
            fileName.endsWith(".mp3") -> "audio/mpeg"
            fileName.endsWith(".mp4") -> "video/mp4"
            else -> "application/octet-stream"
        }
    }

    /**
     * 获取公共文件夹，会自动创建
     */
    fun getPublicExternalStorageDir(dirType: String, dirName: String): File {
        val file = File(Environment.getExternalStoragePublicDirectory(dirType), dirName)
        if (!file.exists()) {
            // The result of mkdirs is not checked, so the returned folder may still not exist.
            file.mkdirs()
        }
        return file
    }

    /**
     * 获取应用缓存文件夹，会自动创建
     */
    fun getExternalCacheDir(context: Context): File? {
        // Null when the platform has no external cache directory to give.
        return context.externalCacheDir
    }

    /**
     * 获取应用相关文件夹，会自动创建
     */
    fun getExternalFilesDir(context: Context, dirName: String): File? {
        return context.getExternalFilesDir(dirName)
    }
}
