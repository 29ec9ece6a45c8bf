/*
 * Lists the actions a dialog button can report. Each constant carries the same string both in its
 * Gson name and in value, and from and fromValue match against that string.
 */
package ch.clx.map.dialogs.basedialog

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

enum class ActivityDialogAction(private val value: String) {
    @SerializedName("positive")
    POSITIVE("positive"),

    @SerializedName("negative")
    NEGATIVE("negative"),

    @SerializedName("neutral")
    NEUTRAL("neutral"),

    @SerializedName("next")
    NEXT("next"),

    @SerializedName("dismissAll")
    DISMISS_ALL("dismissAll"),

    @SerializedName("open")
    OPEN("open");

    companion object {

        @JvmStatic
        fun from(value: String): ActivityDialogAction = fromValue(value)

        /**
         * Scans all six constants and matches case-sensitively, so "Positive" throws
         * IllegalArgumentException.
         */
        fun fromValue(value: String): ActivityDialogAction =
            values().find { it.value == value } ?: throw IllegalArgumentException("Invalid ActivityDialogAction value: $value")
    }
}
