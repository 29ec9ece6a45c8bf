/*
 * Notification message that reports which BindingType changed; bindingType is public and can be
 * reassigned after construction.
 */
package ch.app;

import ch.clx.map.device_authenticator.BindingType;

import app.guard.L;

public class BindingsChangedMessage extends BaseNotificationMessage {
    public static final String TAG = "BindingsChangedMessage";
    public BindingType bindingType;

    public BindingsChangedMessage(BindingType bindingType) {
        super(L.a(2054));
        this.bindingType = bindingType;
    }
}
