package com.fensatia.sdk.internal;

public interface SenderIdSource {
    String senderId();
}
