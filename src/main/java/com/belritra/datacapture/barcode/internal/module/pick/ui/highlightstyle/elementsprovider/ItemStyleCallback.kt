/*
 * Receives the asynchronous answer to one highlight style request and records two styles in the
 * shared StyleElementsCache. One is the plain style from the response. The other is a
 * selected-state style built from the response, with the cache's icon and brush providers as
 * backups. Both writes happen under the cache's write lock, so getStyle, which reads under the
 * read lock, never sees one map updated without the other.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.WhenDoneCallback
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BrushPickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyBarcodePickBrush.INSTANCE as EmptyBarcodePickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider.BrushProviderImpl
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleAsyncCallback
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleResponse
import kotlin.concurrent.write

internal class ItemStyleCallback(
    private val cache: StyleElementsCache,
    private val key: ItemKey,
    private val onDone: WhenDoneCallback
) : BarcodePickViewHighlightStyleAsyncCallback {

    override fun onData(response: BarcodePickViewHighlightStyleResponse?) {
        cache.lock.write {
            // A null response removes both entries for this key. Lookups then fall back to the
            // providers' defaults, or, for a pending item, to resolveStyle's provider-built style.
            if (response == null) {
                cache.styles.remove(key)
                cache.fallbackStyles.remove(key)
            } else {
                cache.styles[key] = ResolvedStyle(
                    response.icon,
                    response.brush,
                    response.statusIconStyle
                )
                // Each selected element falls back to the provider's selected one,
                // then to the response's own element, then to the default.
                cache.fallbackStyles[key] = response.run {
                    val state = key.state
                    ResolvedStyle(
                        selectedIcon.takeUnless { it == EmptyIcon } ?: cache.iconProvider.getOverlayIcon(state).takeUnless { it == EmptyIcon } ?: icon.takeUnless { it == EmptyIcon } ?: cache.iconProvider.getIcon(state),
                        selectedBrush.takeUnless { it == EmptyBarcodePickBrush } ?: ((cache.brushProvider as BrushProviderImpl).selectedBrushForState(
                            state
                        )?.let { BrushPickBrush(it) } ?: EmptyBarcodePickBrush).takeUnless { it == EmptyBarcodePickBrush } ?: brush.takeUnless { it == EmptyBarcodePickBrush } ?: (cache.brushProvider as BrushProviderImpl).getBrush(
                            state
                        ),
                        statusIconStyle
                    )
                }
            }
            // The pending request is cleared and onDone is called only after both maps are
            // updated, still inside the write lock.
            cache.pendingRequests.remove(key)
            onDone()
        }
    }

}
