package com.fensatia.sdk.internal;

public interface EdgeColor extends CacheColorHint {
}
