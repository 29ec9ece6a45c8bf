/*
 * Holds the display and behaviour flags of one button, built either from a TextBox, whose values
 * array sets the flags, or from an Action, whose PIN policy sets the PIN flag and leaves the other
 * flags false. Selection state and an optional PIN are the only mutable parts. select reports the
 * button to the callback before marking it selected, while deselect only clears the flag and makes
 * no callback.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import app.guard.L;

public final class SdkButton implements com.fensatia.sdk.Button {
    private final CallToActionType callback;
    private final boolean hasValues;
    private final String label;
    private final boolean multifactorEnabled;
    private final String role;
    /**
     * Stays null until setPin is called; toString leaves it out.
     */
    private String pin;
    private final boolean pinRequired;
    private boolean selected;
    private final boolean validationRequired;

    public SdkButton(TextBox textBox, CallToActionType callback) {
        this.label = textBox.label;
        this.role = textBox.role;
        // Flags come from membership tests on the values array. An empty array gives hasValues,
        // pinRequired and validationRequired false and multifactorEnabled true, while
        // {"no_multifactor"} gives hasValues true and multifactorEnabled false.
        List<String> values = Arrays.asList(textBox.values);
        this.hasValues = values.size() != 0;
        this.pinRequired = values.contains(L.a(1336));
        this.validationRequired = values.contains("cancelable");
        this.multifactorEnabled = !values.contains("no_multifactor");
        this.selected = false;
        this.callback = callback;
    }

    public SdkButton(ActionDefinitions.Action action, CallToActionType callback) {
        this.label = action.getLabel();
        this.role = action.getRole();
        this.hasValues = false;
        this.pinRequired = action.getPinPolicy().isRequired();
        this.validationRequired = false;
        this.multifactorEnabled = false;
        this.selected = false;
        this.callback = callback;
    }

    public void deselect() {
        this.selected = false;
    }

    public boolean isMultifactorEnabled() {
        return this.multifactorEnabled;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getPin() {
        return this.pin;
    }

    @Override
    public String getRole() {
        return this.role;
    }

    @Override
    public boolean isPinRequired() {
        return this.pinRequired;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean isValidationRequired() {
        return this.validationRequired;
    }

    @Override
    public void select() {
        // The callback runs while selected still holds its old value, so code in onButtonSelected
        // sees isSelected as it was before. If the callback throws, the flag is not set.
        this.callback.onButtonSelected(this);
        this.selected = true;
    }

    @Override
    public void setPin(@NonNull String pin) {
        this.pin = pin;
    }

    @Override
    public String toString() {
        return "Button{label='" + this.label + '\'' + ", role='" + this.role + '\'' + ", pinRequired=" + this.pinRequired + ", validationRequired=" + this.validationRequired + ", selected=" + this.selected + '}';
    }

    public boolean hasValues() {
        return this.hasValues;
    }
}
