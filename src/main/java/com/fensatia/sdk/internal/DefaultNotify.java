package com.fensatia.sdk.internal;

public final class DefaultNotify extends BaseNotify {
    public DefaultNotify() {
    }
}
