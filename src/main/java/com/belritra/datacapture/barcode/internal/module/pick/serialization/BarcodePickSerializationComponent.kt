package com.belritra.datacapture.barcode.internal.module.pick.serialization

/**
 * The pick module's serialization component, handed out by ModuleValueProvider. No caller reads a
 * member of it, so it declares none.
 */
internal class BarcodePickSerializationComponent
