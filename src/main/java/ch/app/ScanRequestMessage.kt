/*
 * A request message whose reply type is ScanResponse, identified by TAG.
 */
package ch.app

import app.guard.L

public class ScanRequestMessage : TaggedBase<ScanResponse>(
  L.a(3256),
) {

  public companion object {

    public const val TAG: String = "ScanRequestMessage"
  }
}
