package com.belritra.datacapture.core.data

/** How barcodes are grouped into clusters: not at all, by the engine, by the user's strokes, or by the engine with the user's corrections. */
enum class ClusteringMode {
    DISABLED,
    AUTO,
    MANUAL,
    AUTO_WITH_MANUAL_CORRECTION,
}
