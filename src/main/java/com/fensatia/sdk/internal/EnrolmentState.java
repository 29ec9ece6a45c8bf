package com.fensatia.sdk.internal;

/**
 * Whether a biometric enrolment is under way, so a second one is not started.
 */
public final class EnrolmentState {

    private volatile boolean enrolling;

    public boolean isEnrolling() {
        return enrolling;
    }

    public void setEnrolling(boolean enrolling) {
        this.enrolling = enrolling;
    }
}
