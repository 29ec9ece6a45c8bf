/*
 * A single MessengerFailure value reported when no activity is available.
 */
package ch.clx.map.core;

import ch.app.MessengerFailure;

public enum MapError implements MessengerFailure {

    NO_ACTIVITY_AVAILABLE

}
