/*
 * Adapts a CallbackSource into a PushConfig operation. The constructor passes the source's auth
 * key to the superclass and keeps the source's ValueProvider. execute gives the stored OtpListener
 * to that provider's provide method and returns the value it yields. getType returns this class
 * object as the type tag. The static seed fields are shared by all instances and rewritten on each
 * call.
 */
package com.fensatia.sdk.internal;

class ProviderOperation extends PushConfig {
    // State for the parity checks in the methods below.
    private static int seedA = 1;
    static final Object TYPE = ProviderOperation.class;
    private static int seedB;
    private ValueProvider provider;
    private OtpListener listener;

    static {
        int i = 1 + 65;
        ProviderOperation.seedB = i % 128;
        if(i % 2 != 0) { int i6 = 93/0;
			}
    }

    public ProviderOperation(CallbackSource source, OtpListener listener) {
        super(source.getAuthKey());
        this.provider = source.getProvider();
        this.listener = listener;
    }

    @Override
    public final Object getType() {
        int i = ProviderOperation.seedA + 7;
        int i0 = ProviderOperation.seedB = i % 128;
        int i1 = i % 2;
        Object t = ProviderOperation.TYPE;
        int i2 = i0 + 51;
        ProviderOperation.seedA = i2 % 128;
        if(i2 % 2 == 0) { throw null;
			}
        return t;
    }

    @Override
    public final Object execute() {
        int i = ProviderOperation.seedA + 59;
        ProviderOperation.seedB = i % 128;
        if(i % 2 != 0) { this.provider.provide(this.listener);
throw null;
}
        Object v = this.provider.provide(this.listener);
        int i2 = ProviderOperation.seedB + 31;
        ProviderOperation.seedA = i2 % 128;
        if(i2 % 2 == 0) { throw null;
			}
        return v;
    }
}
