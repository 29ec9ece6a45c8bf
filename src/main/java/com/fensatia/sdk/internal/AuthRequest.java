/*
 * Wraps an incoming auth message as a request the app can inspect, plus mutable selection and
 * dismissal state. The constructor copies the message's fields, wraps its button, text box and
 * name-value arrays in unmodifiable lists, and picks at most one multi-factor mode. All buttons
 * share one ButtonListener, which records the chosen button in activeButton; the readiness checks
 * then test that button against the configured factor. The owning session is not stored but looked
 * up through the connection listener by the auth id on each call.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.fensatia.sdk.AuthCategory;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.MultiFactorType;
import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.callstoaction.DeferrableAuth;

import app.guard.L;

public final class AuthRequest implements DeferrableAuth {

    /**
     * Package-visible so ButtonListener and other package code can read it; unmodifiable after
     * construction, and every element is an AuthButton.
     */
    final List<Button> buttons;
    /**
     * Null until ButtonListener records a selection; the readiness checks below all return false
     * while it is null.
     */
    AuthButton activeButton;
    private final long timestamp;
    private final AuthCategory category;
    private final String id;
    private final String text;
    private final String title;
    private final List<NameValue> nameValues;
    private final List<com.fensatia.sdk.TextBox> textBoxes;
    private final String challengeId;
    private final String headerText;
    private PendingAction pending;
    private CallToActionService authCallback;
    private boolean biometricReady;
    private AppPinChallenge errorHandler;
    private RequestHandler appPin;
    private RequestCallback callback;
    private boolean appPinSet;
    private ConnectionListener notify;
    private String appCallback;
    private boolean dismissed;
    private MultiFactorType multiFactorType = MultiFactorType.NO_MULTI_FACTOR;
    private boolean biometric;

    /**
     * A null button, text box or name-value array yields an empty list rather than null.
     */
    public AuthRequest(AuthMessage authenticate, ConnectionListener connection, String authId) {
        headerText = authenticate.headerText;
        challengeId = authenticate.id;
        category = AuthCategory.fromString(authenticate.category);
        AuthContent signupCategory = authenticate.content;
        title = signupCategory.title;
        text = signupCategory.text;
        id = signupCategory.reference;

        timestamp = authenticate.timestamp;
        dismissed = false;
        notify = connection;
        appCallback = authId;

        ButtonListener buttonListener = new ButtonListener();
        List<Button> mutableButtons = new ArrayList<Button>();

        TextBox[] buttonArray = authenticate.content.buttons;
        if (buttonArray != null) {
            for (TextBox button : buttonArray) {
                mutableButtons.add(new AuthButton(button, buttonListener));
            }
        }
        buttons = Collections.unmodifiableList(mutableButtons);

        List<com.fensatia.sdk.TextBox> mutableTextBoxes = new ArrayList<com.fensatia.sdk.TextBox>();

        TransaktSDK[] textBoxArray = authenticate.content.textBoxes;
        if (textBoxArray != null) {
            for (TransaktSDK textBox : textBoxArray) {
                mutableTextBoxes.add(new AuthTextBox(textBox));
            }
        }
        textBoxes = Collections.unmodifiableList(mutableTextBoxes);

        List<NameValue> mutableNameValues = new ArrayList<NameValue>();

        NameValueData[] nameValueArray = authenticate.content.nameValues;
        if (nameValueArray != null) {
            for (NameValueData nameValue : nameValueArray) {
                mutableNameValues.add(new AuthNameValue(nameValue));
            }
        }
        nameValues = Collections.unmodifiableList(mutableNameValues);

        // Only the first present factor is used, in the order biometric, app multi-factor, app
        // PIN; with none, the type stays NO_MULTI_FACTOR and the factor fields stay unset.
        MultiFactorConfig multifactor = authenticate.content.multiFactor;
        if (multifactor != null) {
            MultiFactorConfig.Biometric biometricVerification = multifactor.biometric;
            if (biometricVerification != null) {
                biometric = true;
                // Must run after the three lists are assigned, since checkRoles reads them; quick
                // confirm is on only when the message allows it and the prompt has the plain
                // two-button shape.
                biometricReady = biometricVerification.allowQuickConfirm && isBiometricAllowed();
                multiFactorType = MultiFactorType.BIOMETRIC;
            } else if (multifactor.appMultiFactor != null) {
                authCallback = new CallToActionService(challengeId, authenticate.content.multiFactor.appMultiFactor.settings);
                multiFactorType = MultiFactorType.APP_MULTI_FACTOR;
            } else {
                MultiFactorConfig.AppPin pin = multifactor.appPin;
                if (pin != null) {
                    appPinSet = true;
                    biometricReady = pin.allowQuickConfirm && isBiometricAllowed();
                    errorHandler = new AppPinChallenge(pin);
                    multiFactorType = MultiFactorType.APP_PIN;
                }
            }
        }
    }

    // Selects a value of the request from the keyed arguments; args[0] is the request.
    public static Object dispatch(Object[] args, int code, int offset, int identity) {
        // The selector is computed from code, offset and identity together; results 1 to 5 return
        // a field or getter of args[0], and any other value falls through to checkRoles().
        int notCode = ~code;
        int notIdentity = ~identity;
        int selector = code * -563 + offset * 565 + (~(~offset | notIdentity) | notCode | ~(offset | identity)) * -564
                + ~(identity | (notCode | offset)) * 1128 + (~(code | offset) | ~(notCode | notIdentity)) * 564;
        // args[0] must be an AuthRequest or the cast throws ClassCastException.
        AuthRequest request = (AuthRequest) args[0];
        switch (selector) {
            case 1:
                return request.authCallback;
            case 2:
                return request.activeButton;
            case 3:
                return request.buttons;
            case 4:
                return request.getServiceId();
            case 5:
                return request.dismissed;
            default:
                return request.checkRoles();
        }
    }

    /**
     * Quick confirmation is allowed exactly when checkRoles accepts the prompt shape.
     */
    private boolean isBiometricAllowed() {
        return checkRoles();
    }

    // True for a plain prompt: no title, short text, no name values or text boxes,
    // and exactly two unrestricted buttons, one of them with the "negative" role.
    private boolean checkRoles() {
        // Title and text must be non-null since length() is called on them; the size test
        // guarantees that indexes 0 and 1 below exist.
        if (!(title.length() == 0 &&
                text.length() < 256 &&
                nameValues.size() == 0 &&
                textBoxes.size() == 0 &&
                buttons.size() == 2)) {
            return false;
        }
        // The casts hold because the constructor builds every button as an AuthButton.
        if (((AuthButton) buttons.get(0)).isRestricted() ||
                ((AuthButton) buttons.get(1)).isRestricted()) {
            return false;
        }
        // Either order passes: the role from L.a(3041) on one button and "negative" on the other.
        String role = L.a(3041);
        return (buttons.get(0).getRole().equals(role) &&
                buttons.get(1).getRole().equals("negative")) ||
               (buttons.get(0).getRole().equals("negative") &&
                buttons.get(1).getRole().equals(role));
    }

    public void setPending(PendingAction pending) {
        this.pending = pending;
    }

    public final PendingAction getPending() {
        return pending;
    }

    @Override
    public List<Button> getButtons() {
        return buttons;
    }

    @Override
    public AuthCategory getCategory() {
        return category;
    }

    @Override
    public String getId() {
        return challengeId;
    }

    @Override
    public MultiFactorType getMultiFactorType() {
        return multiFactorType;
    }

    @Override
    public List<NameValue> getNameValues() {
        return nameValues;
    }

    @Override
    public Button getSelectedButton() {
        return activeButton;
    }

    @Override
    public String getServiceId() {
        // The session is looked up on each call, then passed with its identity hash to
        // ServiceSession.dispatch, whose result is cast to String.
        ServiceSession session = getAuthReceived();
        return (String) ServiceSession.dispatch(new Object[]{session}, 361700682, -361700675,
                System.identityHashCode(session));
    }

    @Override
    public String getText() {
        return text;
    }

    public RequestHandler getHandler() {
        return appPin;
    }

    @Override
    public final List<com.fensatia.sdk.TextBox> getTextBoxes() {
        return textBoxes;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public AuthButton getActiveButton() {
        return activeButton;
    }

    @Override
    public String toString() {
        // Leaves out headerText, category, the raw id and all multi-factor state.
        return "Auth{" +
                "id='" + challengeId + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", nameValues=" + nameValues +
                ", buttons=" + buttons +
                ", textBoxes=" + textBoxes +
                ", timestamp=" + timestamp +
                '}';
    }

    public final String getHeaderText() {
        return headerText;
    }

    /**
     * Returns the app multi-factor service, which is null unless the message's multi-factor block
     * had appMultiFactor and no biometric.
     */
    public final CallToActionService getTimestampHolder() {
        return authCallback;
    }

    public final ServiceSession getAuthReceived() {
        // Not cached: each call asks the connection listener for the session under the auth id
        // given at construction.
        return notify.getSession(appCallback);
    }

    /**
     * Null unless the constructor took the app PIN branch.
     */
    public final AppPinChallenge getAppPin() {
        return errorHandler;
    }

    public final void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    public final boolean checkAuth() {
        return getAuthReceived().isActive();
    }

    public final String getRawId() {
        return id;
    }

    public final boolean hasActiveButton() {
        // The three readiness checks are mutually exclusive, since the constructor sets at most
        // one of biometric, appPinSet and authCallback; each also needs a selected button that
        // requiresMultiFactor.
        return this.biometric && this.activeButton != null && this.activeButton.requiresMultiFactor();
    }

    public final boolean isBiometricReady() {
        return biometricReady;
    }

    public final boolean isAppPinReady() {
        return this.appPinSet && this.activeButton != null && this.activeButton.requiresMultiFactor();
    }

    public final boolean canSubmit() {
        return this.authCallback != null && this.activeButton != null && this.activeButton.requiresMultiFactor();
    }

    public final void setHandler(RequestHandler handler) {
        this.appPin = handler;
    }

    public final RequestCallback getCallback() {
        return callback;
    }

    /**
     * One-way: nothing in this class clears the flag again.
     */
    public final void markDismissed() {
        this.dismissed = true;
    }

    public final boolean isDismissed() {
        return this.dismissed;
    }

    /**
     * One instance is created per request and shared by all its buttons.
     */
    public final class ButtonListener implements CallToActionType {
        @Override
        public final void onButtonSelected(Button button) {
            Iterator<Button> it = buttons.iterator();
            while (it.hasNext()) {
                Button next = it.next();
                // Compares by reference, so every button other than the chosen one is passed to
                // AuthButton.dispatch; a button not in the list causes all of them to be passed.
                if (next != button) {
                    Object[] args = {(AuthButton) next};
                    AuthButton.dispatch(args, 1490632606, -1490632606, System.identityHashCode(args[0]));
                }
            }
            // Set after the loop; the cast requires the selected button to be an AuthButton.
            activeButton = (AuthButton) button;
        }
    }
}
