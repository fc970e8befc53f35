/*
 * Reads and writes whole text files as strings from four places: the app's bundled assets, an
 * absolute path, the app's external files directory or its internal files directory. The directory
 * variants build a File from the context's directory and the given name, then hand its absolute
 * path to readTextFile or writeTextFile. Any IOException is caught and printed. A failed read
 * therefore returns an empty or partial string, and a failed write returns false, so callers never
 * see the exception.
 */
package com.albevex.jhca.utils

import android.content.Context

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader

object TextFileManager {

    // Assets đọc file
    fun readAssetsTextFile(context: Context, fileName: String): String {
        // Each line read gets a trailing "\n", so the result ends with a newline even when the
        // asset does not. Line endings come back as "\n" because readLine strips the terminators.
        val stringBuilder = StringBuilder()
        try {
            val inputStream = context.assets.open(fileName)
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
            reader.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    // Files đọc file
    fun readTextFile(filePath: String): String {
        val stringBuilder = StringBuilder()
        try {
            val file = File(filePath)
            // A missing file is not an error: the result is the empty string, the same as for an
            // empty file.
            if (file.exists()) {
                val reader = BufferedReader(FileReader(file))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line).append("\n")
                }
                reader.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    // External Files đọc file
    fun readTextFileFromExternal(
        context: Context,
        dirType: String,
        fileName: String
    ): String {
        // getExternalFilesDir can return null when shared storage is unavailable, and the read
        // then yields "" without touching disk.
        val externalDir = context.getExternalFilesDir(dirType)
        if (externalDir != null) {
            val file = File(externalDir, fileName)
            return readTextFile(file.absolutePath)
        }
        return ""
    }

    // Internal Files đọc file
    fun readTextFileFromPrivate(context: Context, fileName: String): String {
        val privateDir = context.filesDir
        val file = File(privateDir, fileName)
        return readTextFile(file.absolutePath)
    }

    // Ghi file
    fun writeTextFile(filePath: String, content: String, append: Boolean = false): Boolean {
        return try {
            val file = File(filePath)
            // createNewFile does not create missing parent directories. If the parent is absent it
            // throws IOException, which is caught below and reported as false.
            if (!file.exists()) {
                file.createNewFile()
            }
            // With append false, existing content is replaced; with true, content is added after
            // it.
            val writer = FileWriter(file, append)
            writer.write(content)
            writer.flush()
            writer.close()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    // ghi file external
    fun writeTextFileToExternal(
        context: Context,
        dirType: String,
        fileName: String,
        content: String,
        append: Boolean = false
    ): Boolean {
        val externalDir = context.getExternalFilesDir(dirType)
        return if (externalDir != null) {
            val file = File(externalDir, fileName)
            writeTextFile(file.absolutePath, content, append)
        } else {
            // Without an external directory the write is reported as a failure.
            false
        }
    }

    // ghi file internal
    fun writeTextFileToPrivate(
        context: Context,
        fileName: String,
        content: String,
        append: Boolean = false
    ): Boolean {
        val privateDir = context.filesDir
        val file = File(privateDir, fileName)
        return writeTextFile(file.absolutePath, content, append)
    }

}
