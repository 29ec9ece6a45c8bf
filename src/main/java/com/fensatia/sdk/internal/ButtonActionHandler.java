/*
 * Receives the Button for which an action is reported.
 */
package com.fensatia.sdk.internal;

interface ButtonActionHandler {
    void onAction(com.fensatia.sdk.Button button);
}
