package com.fensatia.sdk.internal;

/** A universal tag number. */
final class TagValue {
    final int number;

    TagValue(int number) {
        this.number = number;
    }
}
