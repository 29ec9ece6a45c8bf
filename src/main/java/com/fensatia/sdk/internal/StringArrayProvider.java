package com.fensatia.sdk.internal;

public interface StringArrayProvider {
    String[] getStrings();
}
