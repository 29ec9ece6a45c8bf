package com.fensatia.sdk.internal;

public interface StringSource {
    String get();
}
