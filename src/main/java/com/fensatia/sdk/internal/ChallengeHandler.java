/*
 * Declares a BiometricEnrolmentStatus query, a boolean query, a no-argument action and
 * getChallenge, which also receives an AuthAnswerCallback.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.callback.AuthAnswerCallback;

public interface ChallengeHandler {
    BiometricEnrolmentStatus values();

    void getChallenge(markAllAsUnread allUnread, AuthAnswerCallback authAnswerCallback, markAsUnread unread, processOfflineAuth offlineAuth);

    boolean AppMultifactor();

    void valueOf();
}
