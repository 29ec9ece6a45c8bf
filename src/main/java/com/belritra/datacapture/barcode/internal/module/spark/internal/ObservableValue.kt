/*
 * Holds one value in an ObservableListenerDelegate alongside a plain list of ValueListeners;
 * because it is itself a ValueListener, it can be chained onto another ObservableValue to mirror
 * that value.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.check.ui.annotations.PropertyReferences
import kotlin.reflect.KProperty
import app.guard.L

internal class ObservableValue(initialValue: Any?) : ValueListener, ObservableSource {
    val valueDelegate = ObservableListenerDelegate(initialValue, this)
    val listeners = ArrayList<ValueListener>()

    override fun onValueChanged(value: Any?) {
        // Holding 5, onValueChanged(5) notifies nobody because the delegate compares with !=,
        // while onValueChanged(6) sends 6 to each listener.
        valueDelegate.setValue(this, PROPERTIES[0], value)
    }

    // Registers the listener once and immediately sends it the current value.
    fun addListener(listener: ValueListener): Subscription? {
        if (!listeners.contains(listener)) {
            listeners.add(listener)

            listener.onValueChanged(
                valueDelegate.getValue(this, PROPERTIES[0])
            )
            return Subscription(ListenerBinding(this, listener))
        }

        // A listener that is already registered gets no repeated value and no Subscription.
        return null
    }

    companion object {
        internal val PROPERTIES: Array<KProperty<*>> =
            arrayOf(
                PropertyReferences.mutablePropertyReference(
                    ObservableValue::class.java,
                    L.a(2392),
                    "getValue()Ljava/lang/Object;",
                    0
                )
            )
    }
}
