package ch.clx.map.messaging;

import ch.app.MessengerFailure;

/**
 * When the Messenger responds with an error, it will be one of these values.
 */
public enum MessengerError implements MessengerFailure
{
        /**
         * Each constant is a MessengerFailure; reordering changes ordinal() of the later ones.
         */
        BROADCAST_RESPONSE_NOT_SUPPORTED,INVALID_FORMAT, MISSING_TAG, UNRECOGNIZED_TAG, INVALID_DATA
}
