/*
 * Turns any EmptyResultMessage into a new EmptyResultMessage and drops the one passed in.
 */
package ch.app

object CommitEmCertUpdateMapper : (EmptyResultMessage) -> EmptyResultMessage {
    override fun invoke(result: EmptyResultMessage): EmptyResultMessage = EmptyResultMessage()
}
