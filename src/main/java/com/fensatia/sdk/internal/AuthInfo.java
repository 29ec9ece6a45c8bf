/*
 * Declares accessors for an auth item; all return String except getTimestamp, which returns
 * boolean.
 */
package com.fensatia.sdk.internal;

public interface AuthInfo {
    String AppMultifactor();

    String Auth();

    String getAuthId();

    String getButtons();

    String getCategory();

    String getChallenge();

    String getId();

    String getServiceId();

    String getText();

    String getTextBoxes();

    boolean getTimestamp();

    String getTitle();

    String valueOf();

    String values();
}
