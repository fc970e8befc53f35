/*
 * Runs once per process, before any activity. It initializes storage and toasts, and points the
 * network at the host in R.string.api_host with WholeEntityGsonConverter. It then gives AdHost the
 * mediation adapters by class name.
 */
package com.albevex.jhca

import adhost.AdHost
import android.app.Application
import com.albevex.jhca.net.converter.WholeEntityGsonConverter
import com.drake.net.NetConfig
import com.drake.serialize.serialize.SerialStore
import com.drake.tooltip.ToastConfig

/**
 * The app's one-time set-up: storage, toasts, the network with the app API's address and converter,
 * and the ad-network adapters that the mediation host tries.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        SerialStore.initialize(this)
        ToastConfig.initialize(this)
        NetConfig.app = this
        NetConfig.host = getString(R.string.api_host)
        NetConfig.converter = WholeEntityGsonConverter()
        // Adapters are named as fully qualified class-name strings, in this order.
        AdHost.adapterClasses = listOf(
            "a.b.c.d.e.f.bdu.BduFunction",
            "a.b.c.d.e.f.gng.GngFunction",
            "a.b.c.d.e.f.kou.KouFunction",
            "a.b.c.d.e.f.sob.SobFunction"
        )
    }
}
