package ch.clx.map.scanner;

import ch.app.MessengerFailure;

/**
 * NONE is a member too, so holding a ScannerError does not by itself mean a failure happened.
 */
public enum ScannerError implements MessengerFailure {

    /**
     * No error received by the scanner
     */
    NONE,

    /**
     * The scanning process was canceled
     */
    CANCELED,

    /**
     *  The scanning could not be completed in time
     */
    TIMED_OUT,

    /**
     * A scanning was triggered, but there is already a scanning running
     */
    ALREADY_ACTIVE,

    /**
     * The Scanning could not start because a permission was denied
     */
    PERMISSION_DENIED,

    /**
     * Something occurred wrong, but the type of error is not known
     */
    UNKNOWN
}
