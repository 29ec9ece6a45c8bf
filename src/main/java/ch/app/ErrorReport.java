/*
 * UniqueMessage whose code joins three parts: the MessengerFailure's simple class name, a
 * StringLookup string, and its toString turned from UPPER_UNDERSCORE into UpperCamel, so NOT_FOUND
 * becomes NotFound.
 */
package ch.app;

import com.google.common.base.CaseFormat;

import app.guard.StringLookup;

public class ErrorReport extends UniqueMessage {

    public final String code;

    public ErrorReport(MessengerFailure error) {
        code = error.getClass().getSimpleName() + StringLookup.get(3046) + CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, error.toString());
    }
}
