package com.belritra.datacapture.barcode.check.ui.annotations

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

internal object PropertyReferences {
    fun mutablePropertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty<*> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}
