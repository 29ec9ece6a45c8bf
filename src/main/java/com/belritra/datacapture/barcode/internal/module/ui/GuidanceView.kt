package com.belritra.datacapture.barcode.internal.module.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.core.R

/**
 * The guidance message over the camera view (move away, move closer, or plain text), drawn as the
 * SDK's hint (core's sc_hint_view). [currentState] is the guidance on show, null while hidden.
 */
internal class GuidanceView(context: Context) : FrameLayout(context) {

    private val messageView: TextView =
        LayoutInflater.from(context).inflate(R.layout.sc_hint_view, this, false) as TextView

    var currentState: GuidanceState? = null
        private set

    init {
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun show(state: GuidanceState, text: String) {
        currentState = state
        messageView.text = text
        visibility = VISIBLE
    }

    fun hide() {
        currentState = null
        visibility = GONE
    }
}
