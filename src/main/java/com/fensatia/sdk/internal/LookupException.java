/*
 * Checked exception whose message comes from StringLookup entry 3968.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class LookupException extends Exception {

	public LookupException() {
        super(StringLookup.get(3968));
    }
}
