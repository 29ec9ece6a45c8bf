package com.fensatia.sdk.internal;

public class ChannelException extends Exception {
}
