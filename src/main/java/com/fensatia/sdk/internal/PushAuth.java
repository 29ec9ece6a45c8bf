/*
 * Holds one authentication request taken from a push message and its Service. The constructor
 * copies the id, timestamp, title and text and derives the multi-factor type. Name-values and
 * buttons are wrapped in unmodifiable lists; the text-box list is always empty and the category is
 * always STANDARD. All buttons share one ButtonSelector: when one is chosen, every other button
 * goes through PushButton.dispatch and the chosen one becomes selectedButton. getId and getService
 * read their fields through the static dispatch method.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.AuthCategory;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.MultiFactorType;
import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TextBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PushAuth implements Auth {
    final List<Button> buttons;
    private final AuthCategory category;
    private final String id;
    private final MultiFactorType multiFactorType;
    private final List<NameValue> nameValues;
    /**
     * Null until a button is chosen; written only by ButtonSelector and read by getSelectedButton.
     */
    PushButton selectedButton;
    private final Service service;
    private boolean appPinEnabled = false;
    private final long timestamp;
    private final String title;
    private final String text;
    private final List<TextBox> textBoxes;

    /**
     * An inner instance reads the buttons field when a button is chosen, not when it is created. A
     * choice made while the buttons are still being built would therefore find the field null.
     */
    public final class ButtonSelector implements CallToActionType {
        @Override // com.fensatia.sdk.internal.CallToActionType
        public final void onSelected(Button button) {
            for (Button other : PushAuth.this.buttons) {
                // Buttons are compared by identity, so only the exact chosen instance is skipped.
                if (other != button) {
                    PushButton.dispatch(new Object[]{(PushButton) other}, 1490632606, -1490632606, System.identityHashCode(other));
                }
            }
            // Every button in the list is built as a PushButton in the constructor, so the cast
            // holds for them; any other Button type would throw ClassCastException.
            PushAuth.this.selectedButton = (PushButton) button;
        }
    }

    // The expression reduces to first + second: a sum of 1 yields the id, anything else the service.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        if (first * -501 + second * 503 + (~(second | first) | ~(notSecond | third)) * -502
                + ~(~third | notSecond | first) * -502 + (~(~first | third) | notSecond) * 502 != 1) {
            return ((PushAuth) args[0]).service;
        }
        return dispatch(args);
    }

    /**
     * args[0] must be a PushAuth, otherwise the cast throws ClassCastException.
     */
    private static Object dispatch(Object[] args) {
        return ((PushAuth) args[0]).id;
    }

    public PushAuth(PushMessage.AuthMessage message, Service service) {
        this.id = message.getId();
        this.category = AuthCategory.STANDARD;
        this.timestamp = message.getTimestamp();
        this.service = service;
        PushMessage.Content content = message.getContent();
        this.title = content.getTitle();
        this.text = content.getText();
        // Without multi-factor data the type stays NO_MULTI_FACTOR. With it, the Boolean returned
        // for that data decides APP_PIN, and a null result would throw on unboxing.
        if (content.hasMultiFactor()) {
            Object multiFactor = content.getMultiFactor();
            if ((Boolean) PushMessage.Dispatcher.dispatch(new Object[]{multiFactor}, -198608583, 198608583, System.identityHashCode(multiFactor))) {
                this.appPinEnabled = true;
            }
        }
        this.multiFactorType = this.appPinEnabled ? MultiFactorType.APP_PIN : MultiFactorType.NO_MULTI_FACTOR;
        ArrayList arrayList = new ArrayList();
        for (PushMessage.NameValueData entry : content.getNameValues()) {
            arrayList.add(new PushNameValue(entry));
        }
        this.nameValues = Collections.unmodifiableList(arrayList);
        // One selector is shared by all buttons so that choosing any of them can reach the rest.
        ButtonSelector buttonSelector = new ButtonSelector();
        ArrayList arrayList2 = new ArrayList();
        Iterator<PushMessage.ButtonData> it = content.getButtons().iterator();
        while (it.hasNext()) {
            arrayList2.add(new PushButton(it.next(), buttonSelector));
        }
        this.buttons = Collections.unmodifiableList(arrayList2);
        this.textBoxes = Collections.unmodifiableList(new ArrayList());
    }

    @Override // com.fensatia.sdk.Auth
    public final String getId() {
        // The two middle arguments sum to 1 (-371658155 + 371658156), which selects the id.
        return (String) dispatch(new Object[]{this}, -371658155, 371658156, System.identityHashCode(this));
    }

    @Override // com.fensatia.sdk.Auth
    public final String getServiceId() {
        return this.service.getServiceId();
    }

    @Override // com.fensatia.sdk.Auth
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // com.fensatia.sdk.Auth
    public final AuthCategory getCategory() {
        return this.category;
    }

    @Override // com.fensatia.sdk.Auth
    public final MultiFactorType getMultiFactorType() {
        return this.multiFactorType;
    }

    @Override // com.fensatia.sdk.Auth
    public final String getTitle() {
        return this.title;
    }

    @Override // com.fensatia.sdk.Auth
    public final String getText() {
        return this.text;
    }

    public final Service getService() {
        // The two middle arguments sum to 0, not 1, so the service is returned.
        return (Service) dispatch(new Object[]{this}, 1599655939, -1599655939, System.identityHashCode(this));
    }

    @Override // com.fensatia.sdk.Auth
    public final List<NameValue> getNameValues() {
        return this.nameValues;
    }

    @Override // com.fensatia.sdk.Auth
    public final List<Button> getButtons() {
        return this.buttons;
    }

    @Override // com.fensatia.sdk.Auth
    public final List<TextBox> getTextBoxes() {
        return this.textBoxes;
    }

    @Override // com.fensatia.sdk.Auth
    public final Button getSelectedButton() {
        return currentButton();
    }

    public final boolean hasSelectedButton() {
        // A selection counts whenever getSelectedButton returns a button.
        return this.selectedButton != null;
    }

    private PushButton currentButton() {
        return this.selectedButton;
    }
}
