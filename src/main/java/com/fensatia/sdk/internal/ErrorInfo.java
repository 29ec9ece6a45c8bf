package com.fensatia.sdk.internal;

/** An error code and its text, as answered to the server. */
public class ErrorInfo {
    public int code;
    public String message;
}
