/*
 * Singleton presenter that links the code presenting a dialog with the activity that shows it.
 * present stores the callback and renders into the attached view; when no view is attached, it
 * passes the model to a dispatcher instead. onAction forwards button results to the stored
 * callback. attachView pushes a DialogStyle built from the theme colors and fonts, and dismiss
 * closes the view and clears both the view and the callback.
 */
package ch.clx.map.dialogs.basedialog

import ch.app.ResultCallback
import ch.app.BaseViewPresenter
import ch.app.ThemeColors
import ch.app.DialogCallback
import ch.app.DialogState
import ch.app.DialogStyle
import ch.app.TypedReferenceHolder
import ch.clx.map.dialogs.basedialog.BaseDialogContract.BaseDialogPresenter
import ch.clx.map.dialogs.basedialog.BaseDialogContract.BaseDialogView
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DialogPresenter<T : DialogState> @Inject constructor(
    private val fallbackDispatcher: ResultCallback<T>,
    private val designProvider: ThemeColors,
    private val pluginHolder: TypedReferenceHolder<T>
) : BaseViewPresenter<BaseDialogPresenter<T>>(), BaseDialogView<T> {
    /**
     * Read again on every access, so a reference set in pluginHolder overrides fallbackDispatcher.
     */
    private val dispatcher get() = pluginHolder.reference ?: fallbackDispatcher
    private var view: BaseDialogPresenter<T>? = null

    private var listener: DialogCallback? = null

    override fun attachView(view: BaseDialogPresenter<T>) {
        super.attachView(view)
        this.view = view
        view.applyDesignParameters(
            DialogStyle(
                designProvider.primaryColor,
                designProvider.secondaryColor,
                designProvider.secondaryColor,
                designProvider.primaryColor,
                designProvider.errorColor,
                designProvider.primaryFont,
                designProvider.captionFont,
                designProvider.secondaryFont
            )
        )
    }

    /**
     * Does nothing when no view is attached, so the stored listener survives.
     */
    override fun dismiss() {
        view?.let {
            it.dismiss()
            view = null
            listener = null
        }
    }

    override fun present(model: T?, listener: DialogCallback?) {
        this.listener = listener
        // The listener is stored even when no view is attached.
        view?.render(model) ?: dispatcher.onResult(model)
    }

    override fun onAction(result: ActivityDialogAction?, id: String?) {
        listener?.onDialogAction(result, id)
    }
}
