package ch.app

/**
 * The title is fixed, while message and data both return the payload.
 */
class FensaTiaMessage(private val payload: String) : Credentials {

    override val title: String
        get() = ENTER_SEKT_TYPE

    override val message: String
        get() = payload

    override val data: Any
        get() = payload

    companion object {
        @Deprecated("") const val ENTER_SEKT_TYPE = "FENSATIA"
    }
}
