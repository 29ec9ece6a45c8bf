/*
 * Caches custom highlight views from an optional provider, keyed by item data and pick state.
 * requestStyle records a CustomViewCallback as pending and asks the provider for a view. When the
 * callback fires, it stores or drops the view and clears the pending entry. getStyle reads under
 * the read lock; the callback shares the public lock, views and pendingViews.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.WhenDoneCallback
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewProvider
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleRequest
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class CustomViewElementsCache(
    private val customViewProvider: BarcodePickViewHighlightStyleCustomViewProvider?
) : BarcodePickElementsCache {

    val reuseExisting: Boolean = false

    /**
     * Created fair, so waiting threads acquire it roughly in arrival order. CustomViewCallback
     * takes its write side from outside this class.
     */
    val lock = ReentrantReadWriteLock(true)

    val views: MutableMap<CustomViewKey, CustomViewStyle> = mutableMapOf()

    /**
     * Holds a key from the moment its request is sent until its callback answers. getStyle checks
     * for an entry here before it allows the fallback-state view.
     */
    val pendingViews: MutableMap<CustomViewKey, CustomViewCallback?> = mutableMapOf()

    override fun getStyle(
        itemData: String?,
        state: BarcodePickState,
        fallbackState: BarcodePickState?
    ): ElementStyle? {
        // Null item data gives null. For item A in state S with fallback F, a cached view for (A,
        // S) wins. If there is none and a callback for (A, S) is still pending, the view cached
        // for (A, F) is returned; otherwise the result is null.
        return itemData?.let { item ->
            CustomViewKey(item, state).let { key ->
                lock.read {
                    views[key]
                        ?: fallbackState?.let { _ ->
                            if (pendingViews[key] != null)
                                CustomViewKey(item, fallbackState).let { views[it] }
                            else null
                        }
                }
            }
        }
    }

    override fun removePending(itemData: String?) {}

    override fun requestStyle(
        itemData: String,
        secondaryItemData: String?,
        state: BarcodePickState,
        onDone: WhenDoneCallback
    ) {
        // With no provider, nothing is requested and the cache only ever holds what earlier
        // callbacks stored.
        customViewProvider?.let { provider ->
            lock.read {
                CustomViewKey(itemData, state).let { key ->
                    if (reuseExisting && (views.containsKey(key) || pendingViews.containsKey(key))) return
                    val callback =
                        CustomViewCallback(
                            this,
                            key,
                            onDone
                        )
                    pendingViews.let {
                        lock.write { it[key] = callback }
                    }
                    provider.customViewForRequest(
                        BarcodePickViewHighlightStyleRequest(
                            itemData,
                            secondaryItemData,
                            state
                        ),
                        callback
                    )
                }
            }
        }
    }

    override fun togglePending(itemData: String?) {}
}
