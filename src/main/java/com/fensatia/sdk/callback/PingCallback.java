package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives notification of the result of a ping operation.
 */
@Deprecated
public interface PingCallback {

  /**
   * Signals success.
   *
   * @param service the service in use
   */
  void onSuccess(Service service);

  /**
   * Signals an error.
   *
   * @param service the service in use
   * @param error details of the error
   */
  void onError(Service service, Error error);
}
