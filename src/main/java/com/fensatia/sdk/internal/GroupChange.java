package com.fensatia.sdk.internal;

public abstract class GroupChange {
}
