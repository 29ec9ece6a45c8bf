package com.belritra.datacapture.barcode.count.capture.map

import android.graphics.Color

/**
 * How the spatial grid editor shows the grid (the tote text, a format the tote's id fills; the totes' and subs'
 * colours) and its texts (the SDK's own texts are not in the tree: the name in words).
 */
class BarcodeSpatialGridEditorViewSettings {
    var toteTextFormat: String = "%s"
    var toteColor: Int = Color.WHITE
    var subColor: Int = Color.LTGRAY
    var finishMappingButtonText: String = "Finish mapping"
    var cancelMappingButtonText: String = "Cancel mapping"
    var reorderHintText: String = "Reorder"
}
