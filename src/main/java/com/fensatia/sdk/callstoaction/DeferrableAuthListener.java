package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Service;

/**
 * Implement this interface to know when a deferrable auth is received.
 *
 */
public interface DeferrableAuthListener {

  /**
   * Signals that a deferrable auth has been received.
   *
   * @param service the service in use
   * @param auth the received auth
   */
  void onDeferrableAuthReceived(Service service, DeferrableAuth auth);
}
