/*
 * A single name and value pair, both read as strings.
 */
package com.fensatia.sdk;

public interface NameValue {

    String getName();

    String getValue();
}
