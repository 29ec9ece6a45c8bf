package com.belritra.datacapture.barcode.internal.module.ui

import android.view.MotionEvent
import com.belritra.datacapture.core.common.geometry.Point

/**
 * What a view hands its touches to (TouchEventDispatcher).
 */
internal interface TouchEventHandler

/**
 * A dispatcher whose taps go to the drawn entry found at the tapped point, if the hit predicate
 * accepts it; long presses and cancels are not taken.
 */
internal fun <D> TouchEventDispatcher(
    touchedDrawDataFinder: (Point) -> D?,
    touchHitPredicate: (D?, D?, Point) -> Boolean,
    onTapCallback: (D) -> Unit
): TouchEventDispatcher = TouchEventDispatcher(
    onTap = { event: MotionEvent ->
        val point = Point(event.x, event.y)
        val data = touchedDrawDataFinder(point)
        if (data != null && touchHitPredicate(data, null, point)) {
            onTapCallback(data)
            true
        } else false
    },
    onLongPress = { false },
    onCancel = {}
)
