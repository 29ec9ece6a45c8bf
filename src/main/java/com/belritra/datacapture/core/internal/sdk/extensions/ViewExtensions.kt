package com.belritra.datacapture.core.internal.sdk.extensions

import android.os.Looper
import android.view.View

fun View.runOnMainThread(runnable: Runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else post(runnable)
}
