package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Button;

/**
 * A button of an auth; selecting it deselects the auth's other buttons.
 */
public final class AuthButton implements Button {

    private final AuthData auth;
    private final String role;
    private final String label;
    private final boolean pinRequired;
    private boolean selected;
    private String pin;

    AuthButton(AuthData auth, String role, String label, boolean pinRequired) {
        this.auth = auth;
        this.role = role;
        this.label = label;
        this.pinRequired = pinRequired;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String getRole() {
        return role;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean isPinRequired() {
        return pinRequired;
    }

    @Override
    public void select() {
        for (Button button : auth.getButtons()) {
            ((AuthButton) button).selected = false;
        }
        selected = true;
    }

    @Override
    public void setPin(@NonNull String userPin) {
        pin = userPin;
    }

    @Override
    public String getPin() {
        return pin;
    }

    @Override
    public boolean isValidationRequired() {
        return pinRequired;
    }
}
