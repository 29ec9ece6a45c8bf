/*
 * TaggedBase message with an EmptyResultMessage result, tagged by a StringLookup value.
 */
package ch.app;

import app.guard.StringLookup;

public class SetBiometricMessage extends TaggedBase<EmptyResultMessage> {
  public static final String TAG = "SetBiometricMessage";

  public SetBiometricMessage() {
    super(StringLookup.get(730));
  }
}
