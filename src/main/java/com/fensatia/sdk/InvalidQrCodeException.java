package com.fensatia.sdk;

public class InvalidQrCodeException extends Exception {
    public InvalidQrCodeException(String message) {
        super(message);
    }
}
