package com.belritra.datacapture.core.internal.sdk.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the system's power save mode and tells its listeners when it changes.
 */
class BatterySavingManager(private val context: Context) {
    private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val save = getShouldEnableBatterySaving()
            listeners.forEach { it(save) }
        }
    }

    fun getShouldEnableBatterySaving(): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode

    fun addListener(listener: (Boolean) -> Unit) {
        if (listeners.isEmpty()) {
            context.registerReceiver(receiver, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        }
        listeners.addIfAbsent(listener)
        listener(getShouldEnableBatterySaving())
    }

    fun removeListener(listener: (Boolean) -> Unit) {
        if (listeners.remove(listener) && listeners.isEmpty()) context.unregisterReceiver(receiver)
    }
}
