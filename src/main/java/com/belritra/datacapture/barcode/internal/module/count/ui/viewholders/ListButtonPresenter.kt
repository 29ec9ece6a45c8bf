/*
 * Builds, places and updates the list button of the count view, including the count shown on its
 * badge. createListButton makes the hidden button and stores it in listButton. attachView passes
 * that button to ViewContainerHelper.addOrReplaceView, along with a provider that can make a new
 * one. updateVisibility shows or hides the button and reapplies layout params that depend on
 * orientation. updateCount compares the requested count with the badge text. When they differ, it
 * posts a ListButtonRemovalAction to the main thread, which sets the count and then calls the
 * caller's callback.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.ListButton
import com.belritra.datacapture.barcode.internal.module.extensions.isLandscape
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

internal class ListButtonPresenter(
    layoutHelper: BarcodeCountLayoutHelper,
    container: RelativeLayout,
) : ListPresenterContract {

    val layoutHelper: BarcodeCountViewUiLayoutHelper = layoutHelper

    /**
     * Internal so that ListButtonRemovalAction can reach the button when it runs later on the main
     * thread.
     */
    internal var listButton: ListButton? = null

    var description: String = BarcodeCountViewDefaults.listButtonContentDescription
        set(value) {
            field = value
            listButton?.contentDescription = value
        }

    var shouldShowListButton: Boolean = BarcodeCountViewDefaults.shouldShowListButton
    /**
     * Tap handler read at click time, so assigning a new one takes effect at once.
     */
    var onClick: () -> Unit = NoOpAction

    internal val container = ViewContainerHelper(container)

    internal fun createListButton(context: Context): ListButton {
        return ListButton(context).apply {
            layoutParams = createLayoutParams()
            // Hidden until updateVisibility reveals it.
            visibility = View.INVISIBLE
            contentDescription = this@ListButtonPresenter.description
            setOnClickListener {
                onListButtonClicked(this@ListButtonPresenter, it)
            }
        }.also {
            listButton = it
        }
    }

    private fun createLayoutParams(): RelativeLayout.LayoutParams {
        // Orientation comes from the container's context on each call, so params rebuilt after a
        // rotation match it.
        val context = (container.container as RelativeLayout).context

        // Landscape uses bottom-right with a wrapped height. Portrait uses bottom-left at a fixed
        // size, with the two margin sources swapped between left/right and bottom.
        return when (context.isLandscape()) {
            true -> {
                RelativeLayout.LayoutParams(
                    ButtonConstants.buttonWidth,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                    bottomMargin =
                        layoutHelper.getButtonMarginBottom()
                    rightMargin = layoutHelper.getYOffset()
                }
            }
            false -> {
                RelativeLayout.LayoutParams(
                    ButtonConstants.buttonWidth,
                    ButtonConstants.buttonHeight
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                    leftMargin = layoutHelper.getButtonMarginBottom()
                    bottomMargin = layoutHelper.getYOffset()
                }
            }
        }
    }

    /**
     * The function runs on every path. It runs directly when the badge already matches or no
     * button exists. Otherwise the posted action runs it after setting the badge. The lock covers
     * only the check and the posting, not the later badge change.
     */
    internal fun updateCount(count: Int, function: () -> Unit) {
        synchronized(this) {
            listButton?.let {
                // A badge whose text is empty or not a number counts as 0. For example, badge "3"
                // with count 3 calls function at once, while count 4 posts an update.
                val currentCount = it.badgeView.text.toString().toIntOrNull() ?: 0

                // The badge already shows this count, nothing to update
                if (count == currentCount) {
                    function()
                    // Because let is inline, this return leaves updateCount itself, so no update
                    // is posted.
                    return
                }
            }

            listButton?.let {
                // The badge change is deferred to the main thread through the container helper,
                // and the callback fires only after the badge has been set.
                container.postOnMainThread(
                    ListButtonRemovalAction(
                        this,
                        count,
                        function
                    )
                )
            } ?: function()
        }
    }

    override fun updateVisibility() {
        // INVISIBLE keeps the button's layout space; the params are rebuilt to follow the current
        // orientation.
        listButton?.visibility = if (shouldShowListButton) View.VISIBLE else View.INVISIBLE
        listButton?.layoutParams = createLayoutParams()
    }

    override fun attachView() {
        container.addOrReplaceView(listButton, ListButtonViewProvider(this))
    }

    companion object {
        private fun onListButtonClicked(presenter: ListButtonPresenter, view: View) {
            presenter.onClick()
        }
    }
}
