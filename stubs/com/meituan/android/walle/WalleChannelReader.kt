// Stand-in for Walle's reader (not served): the channel written into the APK signing block
// (id 0x71777777, JSON {"channel": ...}) of the installed APK; null when there is none.
package com.meituan.android.walle

import android.content.Context
import org.json.JSONObject
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ChannelInfo(val channel: String, val extraInfo: Map<String, String>)

object WalleChannelReader {
    private const val CHANNEL_BLOCK_ID = 0x71777777
    private const val MAGIC_LO = 0x20676953204b5041L // "APK Sig "
    private const val MAGIC_HI = 0x3234206b636f6c42L // "Block 42"

    @JvmStatic
    fun getChannelInfo(context: Context): ChannelInfo? = try {
        readBlock(context.packageCodePath)?.let { json ->
            val o = JSONObject(json)
            val extra = o.keys().asSequence().filter { it != "channel" }.associateWith { o.getString(it) }
            ChannelInfo(o.getString("channel"), extra)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * An APK with a zip comment yields no channel here, since the end record is taken to sit 22
     * bytes from the end; Walle's reader searches back for that record.
     */
    private fun readBlock(path: String): String? = RandomAccessFile(path, "r").use { f ->
        // End of central directory (no comment): its offset of the central directory at +16.
        val eocd = f.length() - 22
        val cdOffset = f.le(eocd + 16, 4).int.toLong() and 0xffffffffL
        val footer = f.le(cdOffset - 24, 24)
        val size = footer.long
        if (footer.long != MAGIC_LO || footer.long != MAGIC_HI) return null
        val block = f.le(cdOffset - size - 8 + 8, (size - 24).toInt())
        while (block.remaining() >= 12) {
            val len = block.long.toInt()
            val id = block.int
            if (id == CHANNEL_BLOCK_ID) {
                val bytes = ByteArray(len - 4)
                block.get(bytes)
                return String(bytes)
            }
            block.position(block.position() + len - 4)
        }
        null
    }

    private fun RandomAccessFile.le(at: Long, n: Int): ByteBuffer {
        val bytes = ByteArray(n)
        seek(at)
        readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}
