/*
 * Request listener that builds its request from the buttons string and reports results to a
 * TrustTokenCallback. Results reach the callback only through the foreground executor: fail posts
 * onError and also hands the error to the base class, while deliverToken posts onSuccess with the
 * token and nothing more.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

class PushMessage extends LocationPermissionListener {
   static final Object LOCK = PushMessage.class;
   private String buttons;
   com.fensatia.sdk.callback.TrustTokenCallback callback;
   private final CallbackExecutor foreground;

   public PushMessage(RequestContext context, com.fensatia.sdk.callback.TrustTokenCallback callback, CallbackExecutor foreground, String buttons) {
      super(context);
      this.callback = callback;
      this.foreground = foreground;
      this.buttons = buttons;
      this.initialize();
   }

   @Override
   public final void fail(final com.fensatia.sdk.Error error) {
      this.foreground.post(new Runnable() {
         @Override
         public final void run() {
            callback.onError(new ServiceHandle(serviceInfo), error);
            CallLogger.log(3, error.toString(), new String[]{StringLookup.get(1154), "onError"});
         }
      });
      // The callback is only queued, so the base failure handling may run before onError is
      // delivered.
      super.fail(error);
   }

   // Hands the token to the callback on the callback executor.
   public final void deliverToken(com.fensatia.sdk.TrustToken token) {
      this.foreground.post(new PushMessage$3(this, token));
   }

   @Override
   public final Object getLock() {
      return LOCK;
   }

   @Override
   public final Object createRequest() {
      Object request;
      try {
         request = RequestFactory.create(this.buttons);
      } catch (VersionNotSupportedException e) {
         // An unsupported version goes through fail, so the callback receives UNSUPPORTED_VERSION
         // and the caller gets null.
         this.fail(com.fensatia.sdk.Error.UNSUPPORTED_VERSION);
         request = null;
         return request;
      }

      return request;
   }
}
