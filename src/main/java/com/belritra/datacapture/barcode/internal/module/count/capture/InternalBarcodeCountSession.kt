/*
 * Adapts a native barcode-count session into platform types such as TrackedBarcode, Barcode,
 * BarcodeSpatialGrid and TrackedCluster. Two access paths coexist. Members that read sessionHolder
 * use the session captured on first use and kept from then on. The others call sessionProvider()
 * on every access, so they follow whatever session the provider currently returns. The holder is
 * created through NativeSessionHolderFactory, which reads the session property back from this
 * object.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.capture.map.BarcodeSpatialGrid
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class InternalBarcodeCountSession(
    private val sessionProvider: () -> NativeBarcodeCountSession
) {

    /**
     * Kotlin's default lazy mode is synchronized, so the factory runs at most once even with
     * concurrent first reads.
     */
    private val sessionHolder: Lazy<NativeSessionHolder> = lazy(
        NativeSessionHolderFactory(this)
    )

    /**
     * Returns null when the native session gives no map for these arguments; otherwise wraps the
     * map.
     */
    fun getSpatialGrid(x: Int, y: Int): BarcodeSpatialGrid? =
        sessionHolder.value.session.getSpatialMap(x, y)?.let(::BarcodeSpatialGrid)

    val session: NativeBarcodeCountSession
        get() = sessionProvider()

    val frameSequenceId: Long
        get() = sessionHolder.value.session.frameSeqIdAndroid

    val isScanningFailed: Boolean
        get() = sessionHolder.value.session.hasScanningFailed()

    fun getTrackedBarcodes(): Map<Int, TrackedBarcode> {
        val map = sessionHolder.value.session.trackedBarcodes
        return BarcodeNativeTypeFactory.convert(map)
    }

    fun getAdditionalBarcodes(): List<Barcode> =
        sessionProvider().additionalBarcodes.map(::Barcode)

    fun getClearedBarcodes(): Map<Int, TrackedBarcode> {
        val map = sessionProvider().clearedBarcodes
        // Keys are kept as they are; only each value is wrapped in TrackedBarcode.
        return map.mapValues { TrackedBarcode(it.value) }
    }

    fun getClusters(): List<TrackedCluster> {
        val clusters = sessionProvider().clusters
        // For every cluster, both barcode collections are fetched from the provider again.
        return clusters.map {
            TrackedCluster(
                it,
                sessionProvider().trackedBarcodes.values,
                sessionProvider().unscannedTrackedBarcodes
            )
        }
    }

    fun getFilteredTrackedBarcodes(): List<TrackedBarcode> =
        sessionProvider().filteredTrackedBarcodes
            .values.map(::TrackedBarcode)

    fun getTrackedBarcodeList(): List<TrackedBarcode> =
        sessionProvider().trackedBarcodes
            .values.map(::TrackedBarcode)

    fun getRemovedTrackedBarcodes(): List<Int> =
        sessionProvider().removedTrackedBarcodes

    fun getScannedBarcodeCount(): Int =
        sessionProvider().scannedBarcodeCount

    fun getUnscannedTrackedBarcodes(): List<TrackedBarcode> =
        sessionProvider().unscannedTrackedBarcodes
            .map(::TrackedBarcode)

    fun reset() {
        sessionHolder.value.session.reset()
    }

    fun toJson(): String {
        return sessionHolder.value.session.toJson()
    }

}
