package com.norlefen.wgt

import android.content.IntentFilter
import android.net.ConnectivityManager
import com.example.operaproxy.PrefsMigration
import com.example.operaproxy.WifiConnectivityReceiver
import com.norlefen.wgt.di.appModule
import com.norlefen.wgt.di.configModule
import com.norlefen.wgt.di.dataModule
import com.norlefen.wgt.di.settingsModule
import com.norlefen.wgt.di.warpModule
import com.norlefen.wgt.util.UnifiedLogTimberTree
import com.welranex.network.MainApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import timber.log.Timber

/** The app's Application: starts Koin with the app's modules and plants the unified log tree. */
class WireGuardAutoTunnel : MainApplication() {
    override fun onCreate() {
        super.onCreate()
        // A test host may create the Application more than once in one process.
        GlobalContext.stopKoin()
        startKoin {
            androidContext(this@WireGuardAutoTunnel)
            modules(dataModule, appModule, warpModule, configModule, settingsModule)
        }
        // Removes earlier trees, so a repeated onCreate doesn't plant a second tree and log twice.
        Timber.uprootAll()
        Timber.plant(UnifiedLogTimberTree(this))
        // Runs before the receiver below and any screen can read the prefs.
        PrefsMigration.runIfNeeded(this)
        // The receiver stays registered for the process's lifetime.
        registerReceiver(WifiConnectivityReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    companion object {
        /** Ids of the tunnels that were up last, to bring back by the main button and the quick toggle. */
        @Volatile
        var lastActiveTunnels: List<Int> = emptyList()
    }
}
