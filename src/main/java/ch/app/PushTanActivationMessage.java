/*
 * Builds a JwtRequest whose first argument is a fixed string from StringLookup and whose second is
 * the caller's location.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class PushTanActivationMessage extends JwtRequest {

    public static final String TAG = "PushTANActivationMessage";

    public PushTanActivationMessage(@NonNull final String location) {
        super(StringLookup.get(329), location);
    }
}
