package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TrustToken;

/**
 * Implement this interface to receive notification of the result of a trust-token request.
 */
public interface TrustTokenCallback {

  /**
   * Signals success.
   *
   * @param service the service in use
   * @param trustToken the trust-token result
   */
  void onSuccess(Service service, TrustToken trustToken);

  /**
   * Signals an error.
   *
   * @param service the service in use
   * @param error details of the error
   */
  void onError(Service service, Error error);
}
