package com.fensatia.sdk.push;

/**
 * What a push payload carries, as told by its keys.
 */
public enum PushMessageType {
    AUTH, CALL_TO_ACTION, USER_NOTIFICATION, CONTEXT, FENSATIA, UNRECOGNIZED
}
