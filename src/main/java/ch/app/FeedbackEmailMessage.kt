/*
 * Message with an empty result whose tag is obtained by calling L.a with 1300.
 */
package ch.app

import app.guard.L

internal class FeedbackEmailMessage :
    TaggedBase<EmptyResultMessage>(L.a(1300))
{
    companion object {
        const val TAG = "FeedbackEmailMessage"
    }
}
