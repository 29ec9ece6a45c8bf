package com.fensatia.sdk.internal;

/**
 * The field types of the typed field stream (FieldDataInput): type code n is named by
 * TYPE_NAMES[n - 1].
 */
public interface FieldTypes {
    String[] TYPE_NAMES = {"boolean", "byte", "char", "double", "float", "int", "long", "short",
            "unsigned byte", "unsigned short", "UTF8 String", "vector", "array"};
}
