/*
 * TaggedBase message expecting a string ValueHolder result, tagged with a StringLookup value.
 */
package ch.app;

import app.guard.StringLookup;

public class PushTANGetEmCertIdMessage extends TaggedBase<ValueHolder<String>> {
  public static final String TAG = "PushTANGetEmCertIdMessage";

  public PushTANGetEmCertIdMessage() {
    super(StringLookup.get(1812));
  }
}
