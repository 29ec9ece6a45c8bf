/*
 * Read state of a smart message, each state tied to an integer code; codes are converted back to
 * states.
 */
package com.fensatia.sdk.smartmessage;

import androidx.annotation.NonNull;

public enum SmartMessageStatus {
    UNREAD(0),
    READ(1),
    UNKNOWN(-1);

    private Integer value;

    private SmartMessageStatus(Integer value) {
        this.value = value;
    }

    public final Integer getValue() {
        return value;
    }

    /**
     * Searches every state for a matching code, and an unmatched code such as 5 gives UNKNOWN;
     * value must not be null, since equals is called on it.
     */
    public static SmartMessageStatus fromInteger(@NonNull Integer value) {
        for (SmartMessageStatus status : SmartMessageStatus.values()) {
            if (value.equals(status.getValue())) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
