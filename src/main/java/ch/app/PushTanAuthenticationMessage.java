/*
 * JwtRequest subclass that passes the given non-null item along with a fixed first argument looked
 * up from StringLookup.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class PushTanAuthenticationMessage extends JwtRequest {
    public static final String TAG= "PushTANAuthenticationMessage";
    public PushTanAuthenticationMessage(@NonNull String item) {
        super(StringLookup.get(2248),item);
    }
}
