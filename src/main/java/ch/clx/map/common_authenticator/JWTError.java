/*
 * A single MessengerFailure value, INVALID_JWT, for a rejected token.
 */
package ch.clx.map.common_authenticator;

import ch.app.MessengerFailure;

public enum JWTError implements MessengerFailure {

    INVALID_JWT
}
