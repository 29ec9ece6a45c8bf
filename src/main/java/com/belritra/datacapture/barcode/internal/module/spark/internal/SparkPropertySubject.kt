/*
 * Keeps a JSON property shaped as key plus value and pushes it to subscribers: a new subscriber
 * gets the current value at once, and setValue sends each changed value to every registered
 * subscriber before storing it.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertyBehaviorSubject
import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertySubscriber

import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

internal class SparkPropertySubject(private val key: String, valueString: String) :
    NativePropertyBehaviorSubject() {
    /**
     * CopyOnWriteArrayList lets subscribers be added or removed while a notification loop runs,
     * without a ConcurrentModificationException.
     */
    private val subscribers: MutableList<NativePropertySubscriber> = CopyOnWriteArrayList()
    private var value: JSONObject

    init {
        val jsonObject = JSONObject()
        jsonObject.put("key", key)
        jsonObject.put("value", valueString)
        this.value = jsonObject
    }

    fun setValue(newValue: JSONObject) {
        // JSONObject keeps Object.equals, so this is an identity check: passing the same instance
        // again notifies nobody.
        if (newValue != this.value) {
            val jsonString: String = newValue.toString()
            // Every subscriber receives its own copy of the new value.
            for (subscriber in subscribers) {
                subscriber.onPropertyChanged(JSONObject(jsonString))
            }
            this.value = newValue
        }
    }

    override fun addSubscriber(subscriber: NativePropertySubscriber?) {
        if (subscriber != null) {
            // There is no duplicate check, so a subscriber added twice receives every change
            // twice.
            subscribers.add(subscriber)
        }
        if (subscriber != null) {
            subscriber.onPropertyChanged(JSONObject(value.toString()))
        }
    }

    override fun removeSubscriber(subscriber: NativePropertySubscriber?) {
        if (subscriber != null) {
            subscribers.remove(subscriber)
        }
    }
}
