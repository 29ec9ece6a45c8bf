/*
 * Shows a barcode spatial grid as an editable layout of bins and sends each drag swap straight to
 * the grid's native implementation. Construction checks for a 4-row by 2-column shape, inflates
 * the layout, flattens the grid row by row into the bins view's item list, and wires the swap
 * callbacks and both buttons. The bins view reports positions as flat indexes, which the swap
 * callbacks turn back into a row and a column. Finish and cancel go to the optional listener.
 * Attaching shows a reorder hint, and size changes shrink the bins view to fit.
 */
package com.belritra.datacapture.barcode.count.capture.map

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components.BinsView
import com.belritra.datacapture.core.internal.module.ui.NativeToastHintStyle
import com.belritra.datacapture.core.internal.sdk.ui.hint.HintHolderV2
import com.belritra.datacapture.core.internal.sdk.ui.hint.HintPresenterV2
import com.belritra.datacapture.core.internal.sdk.ui.hint.ToastHint
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

@SuppressLint("ViewConstructor")
class BarcodeSpatialGridEditorView private constructor(
    context: Context,
    internal val grid: BarcodeSpatialGrid,
    private val settings: BarcodeSpatialGridEditorViewSettings
) : FrameLayout(context) {

    companion object {

        /**
         * This is the only way to create the view, because the constructor is private. A grid that
         * is not 4 rows by 2 columns makes init throw IllegalArgumentException.
         */
        @JvmStatic
        @Throws(IllegalStateException::class)
        fun newInstance(context: Context, grid: BarcodeSpatialGrid, settings: BarcodeSpatialGridEditorViewSettings): BarcodeSpatialGridEditorView {
            return BarcodeSpatialGridEditorView(context, grid, settings)
        }

        /**
         * Space needed by the mapping navigation buttons.
         */
        private val SPACE_NEEDED_FOR_BUTTONS_PX by lazy {
            pxFromDp(36) * 2 + pxFromDp(15)
        }

        /**
         * Reference height for the bins view. onSizeChanged divides the available height by it to
         * get the scale. Computed once, on first access.
         */
        private val MIN_BIN_VIEWS_HEIGHT_PX by lazy {
            pxFromDp(465)
        }

    }

    /**
     * In init the holder is added as the last child, so it draws above the inflated layout.
     */
    private val hintHolder = HintHolderV2.implementation(context)
    private val hintPresenter = HintPresenterV2(hintHolder)

    private val binsView: BinsView
    private val finishButton: Button
    private val cancelButton: Button

    /**
     * Receives finish and cancel. While it is null, both buttons do nothing.
     */
    var listener: BarcodeSpatialGridEditorViewListener? = null

    init {
        // The rest of this class decodes flat indexes using this fixed shape, so any other grid is
        // rejected before anything is inflated.
        if (grid.columns() != 2 || grid.rows() != 4) {
            throw IllegalArgumentException("Unsupported grid size - requires a 4x2 grid, was ${grid.rows()}x${grid.columns()}" )
        }

        clipChildren = false
        clipToPadding = false

        LayoutInflater.from(context).inflate(R.layout.sc_barcode_spatial_grid_editor, this)

        // requireViewById throws if the inflated layout has no view with this id.
        binsView = requireViewById(R.id.sc_editor)
        binsView.setOnEditListener(object: BinsView.EditListener {
            override fun onToteSwapped(fromIndex: Int, toIndex: Int) {
                // A flat index is row * columns + column. With 2 columns, index 5 gives row 2,
                // column 1.
                grid._impl().swapElementsAtCoordinates(
                    fromIndex / grid.columns(),
                    fromIndex % grid.columns(),
                    toIndex / grid.columns(),
                    toIndex % grid.columns()
                )
            }

            // Uses the same index mapping, but only the sub barcodes trade places.
            override fun onSubSwapped(fromIndex: Int, toIndex: Int) {
                grid._impl().swapSubsAtCoordinates(
                    fromIndex / grid.columns(),
                    fromIndex % grid.columns(),
                    toIndex / grid.columns(),
                    toIndex % grid.columns()
                )
            }
        })

        finishButton = requireViewById(R.id.confirmButton)
        finishButton.setOnClickListener(::onConfirmClicked)

        cancelButton = requireViewById(R.id.rescanButton)
        cancelButton.setOnClickListener(::onCancelClicked)

        // Builds a row-major flat list of rows × columns entries, matching the indexes the swap
        // callbacks decode. Empty cells stay null, so later positions do not shift.
        val items = ArrayList(
            (0 until grid.rows()).fold(ArrayList<BinsView.Item?>()) { acc, row ->
                acc.addAll(
                    (0 until grid.columns()).map { col ->

                        val element = grid.elementAt(row, col)

                        element?.let {
                            // Missing main barcode data becomes an empty tote id. subId is null
                            // when the element has no sub barcode.
                            BinsView.Item(
                                toteId = it.mainBarcode.data.orEmpty(),
                                subId =  it.subBarcode?.data
                            )
                        }

                    }
                )
                acc
            }
        )

        binsView.initialize(
            BinsView.Grid(
                    rows = grid.rows(),
                    columns = grid.columns(),
                    items = items
                ),
            BinsView.Settings(
                toteTextFormat = settings.toteTextFormat,
                toteColor = settings.toteColor,
                subTextColor = settings.subColor
            )
        )

        // Labels come from settings and replace whatever text the layout defines.
        finishButton.text = settings.finishMappingButtonText
        cancelButton.text = settings.cancelMappingButtonText

        // The hint holder fills the whole view. It is added after inflation, so it sits on top of
        // the bins and the buttons.
        addView(hintHolder as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun showReorderHint() {
        val toastHint = ToastHint(
            toastType = NativeToastHintStyle.SUCCESS,
            message = settings.reorderHintText,
            showAbove = true
        )
        // Shows the settings' reorder text as a success-style toast placed above.
        hintPresenter.showToast(toastHint)
    }

    private fun onConfirmClicked(view: View) {
        // Passes back the same grid whose native implementation received every swap.
        listener?.onEditingFinished(this, grid)
    }

    private fun onCancelClicked(view: View) {
        listener?.onEditingCancelled(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted 50 ms after each attach on this view's queue, so the hint appears again every
        // time the view is reattached.
        postDelayed(::showReorderHint, 50)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Height left after the button space, divided by the reference height and clamped to 0..1.
        // The bins view is only shrunk, never enlarged. A height below the button space gives a
        // scale of 0. If the remaining space is half the reference height, the scale is 0.5.
        val spaceForBinsView = h - SPACE_NEEDED_FOR_BUTTONS_PX

        val scale = spaceForBinsView.toFloat() / MIN_BIN_VIEWS_HEIGHT_PX.toFloat()

        binsView.scaleX = scale.coerceIn(0f..1f)
        binsView.scaleY = scale.coerceIn(0f..1f)
    }

}
