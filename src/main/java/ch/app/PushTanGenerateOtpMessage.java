/*
 * Message with an EmptyResultMessage result type and a fixed tag set in its no-argument
 * constructor.
 */
package ch.app;

import app.guard.L;

public class PushTanGenerateOtpMessage extends TaggedBase<EmptyResultMessage> {
    public static final String TAG = "PushTANGenerateOTPMessage";

    public PushTanGenerateOtpMessage() {
        super(L.a(344));
    }

}
