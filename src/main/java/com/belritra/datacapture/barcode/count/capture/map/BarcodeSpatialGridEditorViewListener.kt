/*
 * Callbacks for ending the spatial grid editor. Finishing also hands back the edited grid.
 */
package com.belritra.datacapture.barcode.count.capture.map

interface BarcodeSpatialGridEditorViewListener {

    fun onEditingFinished(view: BarcodeSpatialGridEditorView, spatialGrid: BarcodeSpatialGrid)

    fun onEditingCancelled(view: BarcodeSpatialGridEditorView)
}
