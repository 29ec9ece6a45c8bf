/*
 * Extends ValueSource with a single method that returns the contents as a List.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface ListProvider extends ValueSource {
    List<?> asList();
}
