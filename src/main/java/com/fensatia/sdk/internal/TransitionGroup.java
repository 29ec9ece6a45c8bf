package com.fensatia.sdk.internal;

/**
 * The types of a transition group, as the files that name them use them: no file states their
 * members.
 */
public final class TransitionGroup {
    private TransitionGroup() {
    }

    public interface Item {
    }

    public interface Coordinator {
    }

    public interface Context {
    }

    public interface Value {
    }

    public interface Id {
    }
}
