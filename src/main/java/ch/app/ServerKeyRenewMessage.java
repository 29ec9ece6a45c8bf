/*
 * JWT request that carries the given token under the fixed string from StringLookup entry 3885.
 * TAG holds the class name.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class ServerKeyRenewMessage extends JwtRequest {
    public static final String TAG = "ServerKeyRenewMessage";

    public ServerKeyRenewMessage(@NonNull final String token) {
        super(StringLookup.get(3885), token);
    }
}
