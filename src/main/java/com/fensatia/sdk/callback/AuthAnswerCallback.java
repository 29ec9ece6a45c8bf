package com.fensatia.sdk.callback;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Unlike most callbacks here, onError also receives the auth answer, so the answer is still
 * available when processing fails.
 */
public interface AuthAnswerCallback {

  /**
   * Signals success.
   *
   * @param service the service in use
   * @param answer the auth answer
   */
  void onSuccess(Service service, Auth answer);

  /**
   * Signals an error.
   *
   * @param service the service in use
   * @param error details of the error
   * @param answer the auth answer
   */
  void onError(Service service, Error error, Auth answer);
}
