package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Signals the success or failure of initiating a call to action.
 *
 */
public interface InitiateCallToActionCallback {
  /**
   * Signals successful completion of the initiate call to action call.
   *
   * @param service the service in use
   * @param callToAction the call to action just initiated
   */
  void onSuccess(Service service, CallToAction callToAction);

  /**
   * Signals an error.
   *
   * @param service the service in use
   * @param error details of the error
   * @param callToAction the call to action for which initiation was attempted
   */
  void onError(Service service, Error error, CallToAction callToAction);
}
