/*
 * Dialog content with a fixed title; message and data both return the constructor payload.
 */
package ch.app

class FensaTiaMessage(private val payload: String) : DialogContent {

    override fun getTitle(): String = ENTER_SEKT_TYPE

    override fun getMessage(): String = payload

    override fun getData(): Any = payload

    companion object {
        @Deprecated("") const val ENTER_SEKT_TYPE = "FENSATIA"
    }
}
