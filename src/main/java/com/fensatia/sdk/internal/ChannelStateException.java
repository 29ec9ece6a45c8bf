package com.fensatia.sdk.internal;

public class ChannelStateException extends Exception {
}
