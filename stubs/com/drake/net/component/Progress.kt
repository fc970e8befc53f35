// Stand-in for drake Net (not served): the state of a download.
package com.drake.net.component

class Progress(var currentByteCount: Long = 0, var totalByteCount: Long = -1) {
    /** Percent done, 0 to 100; 0 while the size is unknown. */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()
}
