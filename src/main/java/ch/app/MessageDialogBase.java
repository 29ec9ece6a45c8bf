/*
 * Base for dialogs bound to a UniqueMessage type; it adds a mutable title and content to the
 * tagged base.
 */
package ch.app;

import androidx.annotation.NonNull;

public abstract class MessageDialogBase<T extends UniqueMessage> extends TaggedBase<T> {
    public String content;
    public String title;

    public MessageDialogBase(@NonNull String tag) {
        super(tag);
    }
}
