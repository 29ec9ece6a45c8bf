/*
 * Lists the keypad keys; only the ten digit entries carry a value, and the companion caches them
 * once, sorted ZERO through NINE.
 */
package ch.clx.map.pin

enum class PinEntryButton(val value: Int?) {
    ERASE(null),
    SUBMIT(null),
    CANCEL(null),
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    EIGHT(8),
    NINE(9);


    companion object {
        private val notNullValueEnums = values().filter { (it.value != null) }.sortedBy { it.value }

        fun getNotNullValueEnums(): List<PinEntryButton> = notNullValueEnums
    }

}
