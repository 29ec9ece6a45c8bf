package com.fensatia.sdk.internal;

public final class ActionContext {
    public interface Session {
    }

    public interface Action {
    }
}
