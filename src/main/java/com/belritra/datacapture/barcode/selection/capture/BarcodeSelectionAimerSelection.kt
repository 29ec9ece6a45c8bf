/*
 * Extension form of the serializer, so callers can write behavior.toJson().
 */
package com.belritra.datacapture.barcode.selection.capture

fun BarcodeSelectionAimerBehavior.toJson(): String = BarcodeSelectionAimerBehaviorSerializer.toJson(this)
