package com.albevex.jhca.utils

import android.content.Context
import android.media.MediaPlayer
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object AudioFileManager {

    private const val AUDIO_DIR = "audio"

    /**
     * 将音频文件复制到应用的私有存储目录
     * @param context 上下文
     * @param assetFileName Assets中的音频文件名
     * @param outFileName 输出到私有目录的文件名
     * @return 文件的绝对路径
     */
    fun copyAudioFromAssets(context: Context, assetFileName: String, outFileName: String): String? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        return try {
            inputStream = context.assets.open(assetFileName)
            val audioDir = getAudioDir(context)
            val outFile = File(audioDir, outFileName)

            outputStream = FileOutputStream(outFile)
            // Copies in 1 KB chunks, so large assets are never held fully in memory.
            val buffer = ByteArray(1024)
            var read: Int

            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }

            inputStream.close()
            outputStream.flush()
            outputStream.close()
            outFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            // Closes both streams when the copy fails too; a second close does nothing.
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * 获取音频目录
     * @param context 上下文
     * @return 音频目录的File对象
     */
    fun getAudioDir(context: Context): File {
        // Lives under internal filesDir, so the files are private to the app and removed with its
        // data. The folder is created on first use.
        val audioDir = File(context.filesDir, AUDIO_DIR)
        if (!audioDir.exists()) {
            audioDir.mkdirs()
        }
        return audioDir
    }

    /**
     * 获取音频文件
     * @param context 上下文
     * @param fileName 文件名
     * @return 音频文件的File对象
     */
    fun getAudioFile(context: Context, fileName: String): File {
        // Only builds the path; the file may not exist yet.
        val audioDir = getAudioDir(context)
        return File(audioDir, fileName)
    }

    /**
     * 获取音频文件的路径
     * @param context 上下文
     * @param fileName 文件名
     * @return 音频文件的绝对路径
     */
    fun getAudioFilePath(context: Context, fileName: String): String {
        return getAudioFile(context, fileName).absolutePath
    }

    /**
     * 删除音频文件
     * @param context 上下文
     * @param fileName 文件名
     * @return 是否删除成功
     */
    fun deleteAudioFile(context: Context, fileName: String): Boolean {
        val audioFile = getAudioFile(context, fileName)
        // Returns false both when the file is absent and when the delete fails.
        return if (audioFile.exists()) {
            audioFile.delete()
        } else {
            false
        }
    }

    /**
     * 创建MediaPlayer实例来播放音频文件
     * @param audioFilePath 音频文件的路径
     * @return MediaPlayer实例
     */
    fun createMediaPlayer(audioFilePath: String): MediaPlayer? {
        val mediaPlayer = MediaPlayer()
        return try {
            mediaPlayer.setDataSource(audioFilePath)
            // prepare() is synchronous and blocks the caller until the source is ready. The
            // returned player is already prepared.
            mediaPlayer.prepare()
            mediaPlayer
        } catch (e: IOException) {
            e.printStackTrace()
            // A player that cannot be prepared is released, since no one gets it.
            mediaPlayer.release()
            null
        }
    }

    /**
     * 从资源文件创建MediaPlayer实例
     * @param context 上下文
     * @param resId 资源ID
     * @return MediaPlayer实例
     */
    fun createMediaPlayerFromResource(context: Context, resId: Int): MediaPlayer? {
        return try {
            // MediaPlayer.create returns null on failure by itself, so null can come from either
            // path.
            MediaPlayer.create(context, resId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 释放MediaPlayer资源
     * @param mediaPlayer MediaPlayer实例
     */
    fun releaseMediaPlayer(mediaPlayer: MediaPlayer?) {
        // A null player is a no-op. stop() runs only while playing. After release() the instance
        // must not be reused.
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            release()
        }
    }

    /**
     * 获取外部存储中的音频目录
     * @param context 上下文
     * @return 音频目录的File对象
     */
    fun getExternalAudioDir(context: Context): File? {
        // Null when shared storage is unavailable, so callers must handle that case.
        val musicDir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC)
        if (musicDir != null && !musicDir.exists()) {
            musicDir.mkdirs()
        }
        return musicDir
    }

    /**
     * 获取外部存储中的音频文件
     * @param context 上下文
     * @param fileName 文件名
     * @return 音频文件的File对象
     */
    fun getExternalAudioFile(context: Context, fileName: String): File? {
        val dir = getExternalAudioDir(context) ?: return null
        return File(dir, fileName)
    }
}
