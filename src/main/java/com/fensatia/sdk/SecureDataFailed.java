package com.fensatia.sdk;

public class SecureDataFailed extends Exception {
    public SecureDataFailed(String message) {
        super(message);
    }
}
