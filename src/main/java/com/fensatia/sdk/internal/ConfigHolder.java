/*
 * Holds a public, mutable array of ConfigEntry values and has no behaviour of its own.
 */
package com.fensatia.sdk.internal;

public final class ConfigHolder {

    public ConfigEntry[] configs;
}
