/*
 * A single MessengerFailure value signalling that an update is not allowed.
 */
package ch.clx.map.configuration;

import ch.app.MessengerFailure;

public enum ConfigurationError implements MessengerFailure {

    UPDATE_NOT_ALLOWED
}
