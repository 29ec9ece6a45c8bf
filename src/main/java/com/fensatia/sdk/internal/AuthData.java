package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.AuthCategory;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.MultiFactorType;
import com.fensatia.sdk.TextBox;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An auth as the gateway sent it: title, text, buttons and name-value pairs.
 */
public abstract class AuthData implements Auth {

    private final String id;
    private final String serviceId;
    private final String title;
    private final String text;
    private final long timestamp;
    private final AuthCategory category;
    private final List<Button> buttons = new ArrayList<>();
    private final List<com.fensatia.sdk.NameValue> nameValues = new ArrayList<>();

    AuthData(JSONObject json) {
        id = json.optString("id");
        serviceId = json.optString("service_id");
        title = json.optString("title");
        text = json.optString("text");
        timestamp = json.optLong("timestamp");
        category = AuthCategory.fromString(json.optString("category", null));
        JSONArray buttonList = json.optJSONArray("buttons");
        for (int i = 0; buttonList != null && i < buttonList.length(); i++) {
            JSONObject button = buttonList.optJSONObject(i);
            buttons.add(new AuthButton(this, button.optString("role"), button.optString("label"),
                    button.optBoolean("pin_required")));
        }
        JSONArray pairs = json.optJSONArray("name_values");
        for (int i = 0; pairs != null && i < pairs.length(); i++) {
            JSONObject pair = pairs.optJSONObject(i);
            nameValues.add(new Pair(pair.optString("name"), pair.optString("value")));
        }
    }

    @Override
    public AuthCategory getCategory() {
        return category;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getServiceId() {
        return serviceId;
    }

    @Override
    public MultiFactorType getMultiFactorType() {
        return MultiFactorType.NO_MULTI_FACTOR;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public List<TextBox> getTextBoxes() {
        return Collections.emptyList();
    }

    @Override
    public List<Button> getButtons() {
        return buttons;
    }

    @Override
    public List<com.fensatia.sdk.NameValue> getNameValues() {
        return nameValues;
    }

    @Override
    public Button getSelectedButton() {
        for (Button button : buttons) {
            if (button.isSelected()) {
                return button;
            }
        }
        return null;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    static final class Pair implements com.fensatia.sdk.NameValue {
        private final String name;
        private final String value;

        Pair(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }
    }
}
