/*
 * Callback interface handing a non-null Intent to its single method.
 */
package ch.app;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface IntentListener {
    void onIntentReceived(@NotNull Intent result);
}
