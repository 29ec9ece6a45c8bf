package com.belritra.datacapture.barcode.find.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.find.ui.cards.CardData
import com.belritra.datacapture.barcode.internal.module.find.ui.cards.CardView
import com.belritra.datacapture.barcode.internal.module.find.ui.cards.CardsContainer
import com.belritra.datacapture.barcode.internal.module.find.ui.cards.CardsLayout
import com.belritra.datacapture.core.capture.DataCaptureContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The find view's item cards: stacked below the progress bar, spread into a list on a tap, stacked again by the button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h800dp")
class BarcodeFindViewCardsTest {

    @Test
    fun cardsStackBelowTheBarAndSpreadIntoTheListOnATap() {
        val view = BarcodeFindView.newInstance(RuntimeEnvironment.getApplication(), DataCaptureContext.forLicenseKey("key"))
        val cards = view.getChildAt(2) as CardsLayout
        assertEquals(View.INVISIBLE, cards.visibility)

        view.cards = listOf(CardData("4006381333931"), CardData("5012345678900"))
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1600)
        val params = cards.layoutParams as RelativeLayout.LayoutParams
        assertEquals(View.VISIBLE, cards.visibility)
        assertEquals(R.id.sc_find_progress_bar, params.rules[RelativeLayout.BELOW])
        val stack = (0 until cards.childCount).map { cards.getChildAt(it) }.first { it is CardsContainer } as CardsContainer
        val front = stack.getChildAt(0) as CardView
        assertEquals("4006381333931", front.text.toString())
        assertEquals(stack.height - stack.paddingBottom - front.height, (front.top + front.translationY).toInt())

        stack.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = (0 until cards.childCount).map { cards.getChildAt(it) }.first { it is ListView } as ListView
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, stack.visibility)
        assertEquals(2, list.adapter.count)

        cards.findViewById<TextView>(R.id.sc_find_collapse_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, stack.visibility)
        assertEquals(View.GONE, list.visibility)
    }
}
