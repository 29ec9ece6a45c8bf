package com.fensatia.sdk.push.config;

public enum PushConfigType {
    NOT_SPECIFIED, FIREBASE_CLOUD_MESSAGING
}
