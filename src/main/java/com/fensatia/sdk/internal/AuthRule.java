package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Error;

/**
 * A check an auth must pass before its answer is sent; null means it passes.
 */
public interface AuthRule {
    Error validate(Auth auth);
}
