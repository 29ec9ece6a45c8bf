/*
 * An input field with size bounds, constraints, a label and text, which records the user's
 * response.
 */
package com.fensatia.sdk;

import androidx.annotation.NonNull;

import java.util.List;

public interface TextBox {

    int getMinSize();

    int getMaxSize();

    List<String> getConstraints();

    String getLabel();

    String getText();

    String getUserResponse();

    void setUserResponse(@NonNull String userResponse);
}
