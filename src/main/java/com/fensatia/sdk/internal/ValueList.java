/*
 * Marker interface: a raw List subtype that adds no methods.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface ValueList extends List {
}
