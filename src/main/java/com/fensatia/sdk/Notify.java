/*
 * A notification message exposing its type and text as strings.
 */
package com.fensatia.sdk;

public interface Notify {

    String getType();

    String getText();
}
