/*
 * Getters for an auth: category, ids, multifactor type, title, text, text boxes, buttons,
 * name-value pairs, selected button and timestamp.
 */
package com.fensatia.sdk;

import java.util.List;

public interface Auth {

    AuthCategory getCategory();

    String getId();

    String getServiceId();

    MultiFactorType getMultiFactorType();

    String getTitle();

    String getText();

    List<TextBox> getTextBoxes();

    List<Button> getButtons();

    List<NameValue> getNameValues();

    Button getSelectedButton();

    long getTimestamp();
}
