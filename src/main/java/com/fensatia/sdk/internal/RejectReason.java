/*
 * Holds fixed reason codes with their messages and turns them into ErrorInfo objects. A
 * RejectReason copies its message as it is. A QueryReason carries a format string that
 * toQueryError fills with one field value.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class RejectReason {

    /**
     * NONE has code 0 and a null message, and toError copies both unchanged.
     */
    public static final RejectReason NONE = new RejectReason(0, null);

    public static final class QueryReason {

        public static final QueryReason CODE_101 = new QueryReason(101, StringLookup.get(1827));
        public static final QueryReason CODE_102 = new QueryReason(102, "Query parameter not supported: %s");
        public static final QueryReason CODE_103 = new QueryReason(103, "Query parameter missing: %s");
        public static final QueryReason CODE_104 = new QueryReason(104, "Query parameter corrupt: %s");

        public final int code;
        public final String format;

        private QueryReason(int code, String format) {
            this.code = code;
            this.format = format;
        }
    }

    public static final RejectReason CODE_201 = new RejectReason(201, StringLookup.get(3440));
    public static final RejectReason CODE_202 = new RejectReason(202, "Warning: permissions required");
    public static final RejectReason CODE_302 = new RejectReason(302, "Error: timeout");

    public final int code;
    public final String message;

    private RejectReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Each call builds a new ErrorInfo, so changing it never alters the shared constant.
     */
    public static ErrorInfo toError(RejectReason reject) {
        ErrorInfo error = new ErrorInfo();
        error.code = reject.code;
        error.message = reject.message;

        return error;
    }

    public static ErrorInfo toQueryError(QueryReason reject, String field) {
        ErrorInfo error = new ErrorInfo();
        error.code = reject.code;
        // The single %s is filled with field. For example, CODE_103 with "x" yields "Query
        // parameter missing: x".
        error.message = String.format(reject.format, field);

        return error;
    }

}
