/*
 * Dialog state extended with a notification type and a timeout, where only a positive timeout
 * counts as having one.
 */
package ch.app

import ch.clx.map.notificationhub.NotificationType

class ChoiceNotification(
    identifier: String,
    title: String,
    text: String,
    choices: List<DialogResult>,
    val type: NotificationType,
    val timeout: Int
) : DialogState(identifier, title, text, choices) {

    fun hasTimeout() = this.timeout > 0
}
