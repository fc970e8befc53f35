package com.albevex.jhca

import android.app.Application
import com.albevex.jhca.net.converter.WholeEntityGsonConverter
import com.drake.net.NetConfig
import com.drake.serialize.serialize.SerialStore
import com.drake.tooltip.ToastConfig

/** The app's one-time set-up: storage, toasts and the network with the app API's address and converter. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        SerialStore.initialize(this)
        ToastConfig.initialize(this)
        NetConfig.app = this
        NetConfig.host = getString(R.string.api_host)
        NetConfig.converter = WholeEntityGsonConverter()
    }
}
