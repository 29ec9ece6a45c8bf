package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;

/**
 * Receives notification of the result of an OTP request.
 */
public interface OtpCallback {

  /**
   * Signals success.
   *
   * @param service the service in use
   * @param otp the OTP result
   */
  void onSuccess(Service service, Otp otp);

  /**
   * Signals an error.
   *
   * @param service the service in use
   * @param error details of the error
   */
  void onError(Service service, Error error);
}
