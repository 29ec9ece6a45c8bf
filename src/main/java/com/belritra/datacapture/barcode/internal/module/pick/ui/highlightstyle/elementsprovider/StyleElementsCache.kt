/*
 * Caches per-item highlight styles from an optional asynchronous provider and answers style
 * lookups, falling back to the icon and brush providers. requestStyle registers an
 * ItemStyleCallback in pendingRequests and sends the request; the callback later fills styles and
 * fallbackStyles and clears its request. togglePending marks items whose lookups use
 * resolveStyle's selected-state style instead of the plain cached one. Lock, maps and providers
 * are public so the callback can update them under the same write lock.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.WhenDoneCallback
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BrushPickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyBarcodePickBrush.INSTANCE as EmptyBarcodePickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider.BrushProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider.BrushProviderImpl
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.IconProvider
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleAsyncProvider
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleRequest
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * When reuseExisting is true, requestStyle skips any key that is already cached or still awaiting
 * an answer.
 */
internal class StyleElementsCache(
    private val asyncProvider: BarcodePickViewHighlightStyleAsyncProvider?,
    brushProvider: BrushProviderImpl,
    val iconProvider: IconProvider,
    private val reuseExisting: Boolean
) : BarcodePickElementsCache, ElementsProvider {

    /**
     * Typed as the interface but always holds the BrushProviderImpl passed in, so the casts to
     * BrushProviderImpl below succeed.
     */
    val brushProvider: BrushProvider = brushProvider

    val lock = ReentrantReadWriteLock(true)

    /**
     * Holds item data rather than keys, so marking an item affects every state of that item.
     */
    val pendingItems: HashSet<String> = HashSet()

    val fallbackStyles: MutableMap<ItemKey, ResolvedStyle> = mutableMapOf()

    val styles: MutableMap<ItemKey, ResolvedStyle> = mutableMapOf()

    /**
     * Keys whose request was sent but not yet answered; each callback removes its own key.
     */
    val pendingRequests: MutableMap<ItemKey, ItemStyleCallback?> = mutableMapOf()

    override fun getStyle(
        itemData: String?,
        state: BarcodePickState,
        fallbackState: BarcodePickState?
    ): ElementStyle {
        // fallbackState is ignored here. A pending item always gets resolveStyle's result. Null
        // item data, or an item that is not pending and has no cached style for this state, yields
        // the providers' default icon and brush with no status icon style.
        return lock.read {
            itemData?.let { item ->
                if (pendingItems.contains(item)) {
                    resolveStyle(item, state)
                } else {
                    ItemKey(item, state).let { key ->
                        styles[key]
                    }?.let { style ->
                        style
                    }
                }
            } ?: ResolvedStyle(
                iconProvider.getIcon(state),
                (brushProvider as BrushProviderImpl).getBrush(state),
                null
            )
        }
    }

    /**
     * The tree names no mapping from a tracked code to its item data: the code's identifier, as
     * text, is the item its style is requested and cached under (a plain choice).
     */
    override fun provideElements(identifier: Int, state: BarcodePickState, index: Int?): ElementStyle =
        getStyle(identifier.toString(), state, null)

    /**
     * Null item data is ignored, and removing an item that is not in the set changes nothing.
     */
    override fun removePending(itemData: String?) {
        if (itemData != null) {
            lock.write { pendingItems.remove(itemData) }
        }
    }

    override fun requestStyle(
        itemData: String,
        secondaryItemData: String?,
        state: BarcodePickState,
        onDone: WhenDoneCallback
    ) {
        asyncProvider?.let { provider ->
            lock.read {
                ItemKey(itemData, state).let { key ->
                    if (reuseExisting && (styles.containsKey(key)
                            || pendingRequests.containsKey(key))
                    ) return@read
                    val callback =
                        ItemStyleCallback(this, key, onDone)
                    pendingRequests.let {
                        lock.write { it[key] = callback }
                    }
                    // The secondary item data goes to the provider but is not part of the key. Two
                    // requests that differ only in it share one cache entry, and whichever answer
                    // arrives last is kept.
                    provider.styleForRequest(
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

    /**
     * Flips the item between pending and not pending; the nested write locks re-enter the
     * reentrant lock. Null item data is never added.
     */
    override fun togglePending(itemData: String?) {
        lock.write {
            if (pendingItems.contains(itemData)) {
                removePending(itemData)
            } else {
                itemData?.let { item ->
                    pendingItems.apply {
                        lock.write { add(item) }
                    }
                }
                Unit
            }
        }
    }

    /**
     * Uses the cached selected-state style when one exists. Otherwise it takes the overlay icon
     * unless that is EmptyIcon, falling back to getIcon, and the selected brush unless it is
     * absent, falling back to getBrush. For a state with an empty overlay icon and no selected
     * brush, the result matches getStyle's default.
     */
    fun resolveStyle(
        item: String,
        state: BarcodePickState
    ): ResolvedStyle {
        return ItemKey(item, state).let { key ->
            fallbackStyles[key] ?: run {
                ResolvedStyle(
                    iconProvider.getOverlayIcon(state)
                        .takeUnless { it == EmptyIcon } ?: iconProvider.getIcon(
                        state
                    ),
                    ((brushProvider as BrushProviderImpl).selectedBrushForState(state)
                        ?.let { BrushPickBrush(it) } ?: EmptyBarcodePickBrush)
                        .takeUnless { it == EmptyBarcodePickBrush }
                        ?: (brushProvider as BrushProviderImpl).getBrush(state),
                    null
                )
            }
        }
    }
}
