/*
 * A notification message with a fixed TAG constant; its constructor passes the base class a string
 * looked up by index.
 */
package ch.app;

import androidx.annotation.NonNull;

import com.vimeo.stag.UseStag;

import app.guard.StringLookup;

@UseStag(UseStag.FieldOption.ALL)
public class CloseBrowserMessage extends BaseNotificationMessage {
    @NonNull
    public static final String TAG = "CloseBrowserMessage";

    public CloseBrowserMessage() {
        super(StringLookup.get(597));
    }
}
