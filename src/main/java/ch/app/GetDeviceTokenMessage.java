/*
 * Message whose result is a string ValueHolder, keyed by a StringLookup value.
 */
package ch.app;

import app.guard.StringLookup;

public class GetDeviceTokenMessage extends Message<ValueHolder<String>> {
  public static final String TAG = "GetDeviceTokenMessage";

  public GetDeviceTokenMessage() {
    super(StringLookup.get(1815));
  }
}
