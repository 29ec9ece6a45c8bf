/*
 * Holds a public title, description and integer code for subclasses.
 */
package com.fensatia.sdk.internal;

public abstract class Payload {
    public String description;
    public int code;
    public String title;

}
