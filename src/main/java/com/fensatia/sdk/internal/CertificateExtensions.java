/*
 * Indexes a Vector of inner Vectors into a Hashtable keyed by each inner Vector's first element.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.guard.StringLookup;

public final class CertificateExtensions {
  public final Hashtable entries = new Hashtable();

  /**
   * A three-element entry supplies its own Boolean and bytes, while a two-element entry gets
   * false. Any other size throws IllegalArgumentException with the size appended. A repeated key
   * replaces the earlier entry, and a null key makes the Hashtable throw.
   */
  public CertificateExtensions(final Vector extensions) {
    final Enumeration e = extensions.elements();
    while (e.hasMoreElements()) {
      final Vector v = (Vector) e.nextElement();
      if (v.size() == 0x03) {
        this.entries.put(
            v.elementAt(0x00), new CertificateExtension((Boolean) v.elementAt(0x01), (byte[]) v.elementAt(0x02)));
      } else if (v.size() == 0x02) {
        this.entries.put(v.elementAt(0x00), new CertificateExtension(false, (byte[]) v.elementAt(0x01)));
      } else {
        throw new IllegalArgumentException(StringLookup.lookup(362) + v.size());
      }
    }
  }
}
