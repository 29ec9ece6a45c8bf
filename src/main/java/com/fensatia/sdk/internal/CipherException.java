package com.fensatia.sdk.internal;

public final class CipherException extends Exception {
}
