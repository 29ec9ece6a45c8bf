/*
 * Mutable holder exposing a public, initially empty HashSet of strings.
 */
package com.fensatia.sdk.internal;

import java.util.HashSet;
import java.util.Set;

public final class StringSetHolder {
    public Set<String> values = new HashSet<>();
}
