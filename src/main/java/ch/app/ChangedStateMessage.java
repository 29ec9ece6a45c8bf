/*
 * Unique message that carries one non-null boxed flag saying whether a state changed.
 */
package ch.app;

import androidx.annotation.NonNull;

public class ChangedStateMessage extends UniqueMessage {

    @NonNull
    public Boolean hasChanged;

    public ChangedStateMessage(@NonNull Boolean hasChanged) {
        this.hasChanged = hasChanged;
    }
}
