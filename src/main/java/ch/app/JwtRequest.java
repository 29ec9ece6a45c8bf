/*
 * A tagged request carrying a JWT string; the id is passed to TaggedBase.
 */
package ch.app;

import androidx.annotation.NonNull;

public class JwtRequest extends ch.app.TaggedBase<JwtMessage> {

    @NonNull
    public final String jwt;

    public JwtRequest(@NonNull String id, @NonNull String jwt) {
        super(id);
        this.jwt = jwt;
    }
}
