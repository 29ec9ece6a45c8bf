package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 *  Implement this interface to receive notification of the result of a TData request.
 */
public interface TDataCallback {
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
