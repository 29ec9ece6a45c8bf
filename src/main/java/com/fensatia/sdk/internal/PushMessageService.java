/*
 * Request listener that builds its request from a RequestConfig and reports results to an optional
 * TDataCallback on the foreground executor. isValid and createRequest share resolveConfig, so
 * valid means the config yields a request without a version error. Failures are posted and then
 * handed to the base class. Success is posted only when notifySuccess is called.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import app.guard.StringLookup;

class PushMessageService extends LocationPermissionListener {
   static final Object LOCK = PushMessageService.class;
   @Nullable
   com.fensatia.sdk.callback.TDataCallback callback;
   private RequestConfig configService;
   private final CallbackExecutor foreground;

   public PushMessageService(RequestContext context, @Nullable com.fensatia.sdk.callback.TDataCallback callback, RequestConfig configService, CallbackExecutor foreground) {
      super(context);
      this.callback = callback;
      this.configService = configService;
      this.foreground = foreground;
      this.initialize();
   }

   @Override
   public final void fail(com.fensatia.sdk.Error error) {
      this.foreground.post(new PushMessageService$1(this, error));
      super.fail(error);
   }

   @Override
   public final boolean isValid() {
      boolean valid = false;
      // Builds a whole request just to test it; an unsupported version yields null and so false,
      // with no error reported.
      if (this.resolveConfig() != null) {
         valid = true;
      }

      return valid;
   }

   public final void notifySuccess() {
      this.foreground.post(new Runnable() {
         @Override
         public final void run() {
            com.fensatia.sdk.callback.TDataCallback listener = callback;
            if (listener != null) {
               listener.onSuccess(new ServiceHandle(serviceInfo));
            }

            CallLogger.trace(StringLookup.get(4095), "onSuccess");
         }
      });
   }

   @Override
   public final Object getLock() {
      return LOCK;
   }

   private Object resolveConfig() {
      Object request;
      try {
         request = RequestFactory.create(this.configService);
      } catch (VersionNotSupportedException e) {
         // Unlike PushMessage, the version error is not sent through fail, so callers see only
         // null.
         request = null;
         return request;
      }

      return request;
   }

   @Override
   public final Object createRequest() {
      return this.resolveConfig();
   }
}
