/*
 * Keeps a requested scan state and a lifecycle state behind one lock, and calls the injected
 * actions when the requested scan state changes. Freeze and start run their action only while the
 * lifecycle is Resumed. Stop runs its action in any lifecycle state.
 */
package com.belritra.datacapture.barcode.internal.module.shared

class ScanStateController(
    val startScanningAction: () -> Unit,
    val stopScanning: () -> Unit,
    val onFreezeScanning: () -> Unit,
    val release: () -> Unit,
    val resetScanning: () -> Unit,
    initialScanState: ScanState
) {

    @get:Synchronized
    var lifecycleState: LifecycleState = LifecycleState.Initialized
        private set

    @get:Synchronized
    var scanState: ScanState = initialScanState
        private set

    @Synchronized
    fun freezeScanning() {
        // If the state is already Frozen, the method returns early, so repeated calls do not run
        // the action again.
        if (scanState == ScanState.Frozen) return
        scanState = ScanState.Frozen
        if (lifecycleState == LifecycleState.Resumed) {
            onFreezeScanning.invoke()
        }
    }

    @Synchronized
    fun startScanning() {
        if (scanState == ScanState.Started) return
        scanState = ScanState.Started
        if (lifecycleState == LifecycleState.Resumed) {
            startScanningAction.invoke()
        }
    }

    @Synchronized
    fun stopScanning() {
        if (scanState == ScanState.Stopped) return
        scanState = ScanState.Stopped
        // This resolves to the constructor property of the same name, which is a function value,
        // and not to this method.
        stopScanning.invoke()
    }
}
