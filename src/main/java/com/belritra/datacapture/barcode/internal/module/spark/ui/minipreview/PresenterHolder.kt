package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import java.lang.ref.WeakReference

/** Holds the presenter weakly for a scroll view, which tells it when scrolling starts and stops. */
internal class PresenterHolder(presenter: MiniPreviewPresenter) : ScrollEventListener {
    val ref = WeakReference(presenter)
}

/** The held presenter, null once it is gone. */
internal val <T> WeakReference<T>.handle: T?
    get() = get()
