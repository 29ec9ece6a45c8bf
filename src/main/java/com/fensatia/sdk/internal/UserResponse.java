/*
 * Holds one public string that starts as null and is set directly by callers.
 */
package com.fensatia.sdk.internal;

public final class UserResponse {
    public String value;

    public UserResponse() {
    }
}
