/*
 * Notification message that carries the changed BindingType; its base-class tag comes from
 * StringLookup, not from the TAG constant.
 */
package ch.app;

import ch.clx.map.common_authenticator.BindingType;

import app.guard.StringLookup;

public class BindingsChangedMessage extends BaseNotificationMessage {
    public static final String TAG = "BindingsChangedMessage";
    public BindingType bindingType;

    public BindingsChangedMessage(BindingType bindingType) {
        super(StringLookup.get(2020));
        this.bindingType = bindingType;
    }
}
