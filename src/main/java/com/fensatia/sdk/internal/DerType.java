package com.fensatia.sdk.internal;

/** The Java class of a DER type. */
abstract class DerType {
    final Class javaType;

    DerType(Class javaType) {
        this.javaType = javaType;
    }
}
