package com.belritra.datacapture.barcode.internal.module.find.ui.cards

/**
 * What one card shows: a line of text. The tree names no other content of a card (plain choice).
 */
internal data class CardData(val text: CharSequence)
