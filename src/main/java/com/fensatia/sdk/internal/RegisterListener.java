/*
 * Request listener with no callback. It builds a request without arguments, always reports itself
 * enabled, and resets serviceInfo before handing a failure to the base class.
 */
package com.fensatia.sdk.internal;

class RegisterListener extends LocationPermissionListener {
   static final Object LOCK = RegisterListener.class;

   public RegisterListener(RequestContext context) {
      super(context);
      this.initialize();
   }

   @Override
   public final Object getLock() {
      return LOCK;
   }

   @Override
   public final void fail(com.fensatia.sdk.Error error) {
      serviceInfo.reset();
      super.fail(error);
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final Object createRequest() {
      return RequestFactory.create();
   }
}
