/*
 * Failure codes reported by PIN entry as messenger failures; three of the seven are deprecated.
 */
package ch.clx.map.pin;

import ch.app.MessengerFailure;

public enum PinError implements MessengerFailure
{
    RETRY_LIMIT_REACHED, @Deprecated INCORRECT, CANCELED, @Deprecated UNSUPPORTED, @Deprecated NO_MATCH, UNKNOWN, GOBACK
}
