package com.belritra.datacapture.barcode.internal.module.spark.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Pushes the current value of the owner to all its listeners whenever the value changes.
internal class ObservableListenerDelegate(value: Any?, private val owner: ObservableValue) :
    ObservableProperty<Any?>(value) {
    /**
     * Setting an equal value notifies nobody; each listener gets the value read back through the
     * owner's delegate.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue != oldValue) {
            for (listener in owner.listeners) {
                listener.onValueChanged(owner.valueDelegate.getValue(owner, ObservableValue.PROPERTIES[0]))
            }
        }
    }
}
