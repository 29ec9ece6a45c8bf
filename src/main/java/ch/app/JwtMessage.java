/*
 * Unique message that carries a single JWT string, set once at construction.
 */
package ch.app;

import androidx.annotation.NonNull;

public class JwtMessage extends UniqueMessage {
    @NonNull
    public final  String jwt;

    public JwtMessage(@NonNull  String jwt) {
        this.jwt = jwt;
    }
}
