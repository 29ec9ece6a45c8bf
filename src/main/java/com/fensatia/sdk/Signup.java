/*
 * Mutable holder for a signup code and a credential, which is passed to Service.signup.
 */
package com.fensatia.sdk;

import app.guard.StringLookup;

public class Signup {

    private String signupCode;
    private String credential;

    public String getCredential() {
        return credential;
    }

    public String getSignupCode() {
        return signupCode;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setSignupCode(String signupCode) {
        this.signupCode = signupCode;
    }

    @Override
    public String toString() {
        // Starts from a looked-up prefix, then appends signupCode, a closing quote, the credential
        // in quotes and a closing brace; a null field is appended as the text null.
        final StringBuilder stringBuilder = new StringBuilder(StringLookup.get(1099));
        stringBuilder.append(signupCode).append('\'');
        stringBuilder.append(", credential='").append(credential).append('\'');
        stringBuilder.append('}');

        return stringBuilder.toString();
    }
}
