/*
 * Runnable posted by PushMessageService.fail. It gives the error to the data callback, skipping
 * that step when the callback is null, and logs the error at level 3 whether or not a callback
 * exists.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

final class PushMessageService$1 implements Runnable {
   final PushMessageService service;
   final com.fensatia.sdk.Error error;

   public PushMessageService$1(PushMessageService service, com.fensatia.sdk.Error error) {
      this.service = service;
      this.error = error;
   }

   @Override
   public final void run() {
      com.fensatia.sdk.callback.TDataCallback callback = this.service.callback;
      if (callback != null) {
         callback.onError(new ServiceHandle(this.service.serviceInfo), this.error);
      }

      CallLogger.log(3, this.error.toString(), new String[]{StringLookup.get(4656), "onError"});
   }
}
