package com.fensatia.sdk.internal;

public interface TypeResolver {

    Resolution resolve(ConnectionContextAction context) throws ResolveException, ResolveArgumentException, ResolveStateException;

    boolean isValid();
}
