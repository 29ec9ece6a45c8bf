/*
 * Selectable answer option; select() marks it, and setPin supplies a PIN that the nullable getPin
 * reads back.
 */
package com.fensatia.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Button {

    boolean isSelected();

    String getRole();

    String getLabel();

    boolean isPinRequired();

    void select();

    void setPin(@NonNull String userPin);

    @Nullable
    String getPin();

    boolean isValidationRequired();
}
