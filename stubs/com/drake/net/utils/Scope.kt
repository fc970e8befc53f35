// Stand-in for drake Net (not served): a coroutine scope bound to a lifecycle, whose errors are shown as a toast.
package com.drake.net.utils

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("Net", "request failed", e)
        Toast.makeText(NetConfig.app, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
    }
}
