/*
 * Declares a single string-to-string transform, which PinCallbackAdapter uses to turn the
 * service-applied PIN into the OTP password.
 */
package com.fensatia.sdk.internal;

interface Transformer {
    String transform(String input);
}
