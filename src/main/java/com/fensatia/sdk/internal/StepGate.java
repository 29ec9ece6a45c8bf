package com.fensatia.sdk.internal;

/**
 * The gate a chain step checks before it runs (ChainStep.withGate): a closed one skips the step.
 * Package-private, so only code in this package can implement or call it.
 */
interface StepGate {
    boolean isEnabled();
}
