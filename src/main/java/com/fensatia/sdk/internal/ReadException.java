package com.fensatia.sdk.internal;

public class ReadException extends java.io.IOException {
}
