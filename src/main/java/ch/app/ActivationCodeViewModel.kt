/*
 * Immutable snapshot of the activation-code screen state: title, submitted value, submit button
 * label and enabled flag, and whether copy-paste is allowed. The data class copy() derives changed
 * states.
 */
package ch.app

/**
 * Holds the current activation code state
 */
data class ActivationCodeViewModel(
    val title: String,
    val submittedValue: String,
    val submitButtonText: String,
    val isSubmitButtonEnabled: Boolean,
    val isCopyPasteAllowed: Boolean
) {

    override fun toString(): String {
        return "ActivationCodeViewModel(" +
                "title=$title, submittedValue=$submittedValue, submitButtonText=$submitButtonText, " +
                "isSubmitButtonEnabled=$isSubmitButtonEnabled, isCopyPasteAllowed=$isCopyPasteAllowed)"
    }
}
