/*
 * An animator listener for the container. When an animation ends, it clears the container's
 * endAction, runs body and then re-lays out the container's current cards.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.cards

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class CollapseAnimatorListener(
    private val container: CardsContainer,
    private val body: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.endAction = null
        body()
        container.layoutCards(container.cards)
    }
}
