/*
 * Wraps one ViewGroup for the view holders: adds, moves or removes their views in it, and queues
 * work on the main thread with the container as argument.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

internal class ViewContainerHelper(val container: ViewGroup) {
    /**
     * Bound to the main looper, so posted actions run on the UI thread in the order they were
     * posted, whichever thread calls postOnMainThread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun postOnMainThread(action: (ViewGroup) -> Unit) {
        handler.post { action(container) }
    }

    /**
     * A null view is a no-op; the destructor runs only after a view was removed.
     */
    fun removeViewWithDestructor(view: View?, destructor: () -> Unit) {
        view?.let {
            container.removeView(it)
            destructor()
        }
    }

    /**
     * Builds a view with the container's context; addOrReplaceView, which callers hand it to,
     * puts it in the container.
     */
    fun <T : View> addView(create: (Context) -> T): T = create(container.context)

    /**
     * For a null view the creator's result, if non-null, is added; storing that view is left to
     * the creator.
     */
    fun addOrReplaceView(view: View?, creator: () -> View?) {
        if (view == null) {
            creator()?.let {
                container.addView(it)
            }
        } else {
            // Removing the view from its current parent first, even when that parent is this
            // container, avoids the exception addView throws for a view that already has a parent.
            // The view ends up as the container's last child.
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
            container.addView(view)
        }
    }
}
