package ch.app

/**
 * Button enablement is carried as state here rather than derived from submittedDigits.
 */
public data class PinViewModel(
    public val title: String,
    public val submittedDigits: String,
    public val submitButtonEnabled: Boolean,
    public val eraseButtonEnabled: Boolean,
    public val submitButtonText: String
)
