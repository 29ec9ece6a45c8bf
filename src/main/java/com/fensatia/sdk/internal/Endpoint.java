/*
 * Declares Endpoint as a Handle subtype that adds no members.
 */
package com.fensatia.sdk.internal;

public interface Endpoint extends Handle {

}
