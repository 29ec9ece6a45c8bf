/*
 * Runnable that PushMessage.deliverToken posts to the callback executor; when run, it passes a
 * service handle and the token to the callback's onSuccess, then traces the call.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.TrustToken;

import app.guard.StringLookup;

final class PushMessage$3 implements Runnable {
   final PushMessage message;
   final TrustToken token;

   public PushMessage$3(PushMessage message, TrustToken token) {
      this.message = message;
      this.token = token;
   }

   @Override
   public final void run() {
      this.message.callback.onSuccess(new ServiceHandle(this.message.serviceInfo), this.token);
      CallLogger.trace(StringLookup.get(1202), "onSuccess");
   }
}
