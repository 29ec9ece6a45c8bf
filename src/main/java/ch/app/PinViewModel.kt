/*
 * State for a PIN entry screen: title, entered digits, button states and submit text.
 */
package ch.app

public data class PinViewModel(
    public val title: String,
    public val submittedDigits: String,
    public val isSubmitButtonEnabled: Boolean,
    public val isEraseButtonEnabled: Boolean,
    public val submitButtonText: String
)
