/*
 * Receives a token config, OTP and registration results, and can be reset.
 */
package com.fensatia.sdk.internal;

public interface TrustToken {
    
    void setConfig(TokenConfig config);

    void deliverOtp(OtpListener otp);

    void deliverRegister(RegisterListener register);

    void reset();

}
