package com.fensatia.sdk.internal;

/**
 * The common receipt fields of a reply (ReceiptParser.values): AppMultifactor its result, getAuthId the
 * error code, valueOf the error message.
 */
public class Receipt {
    public String AppMultifactor;
    public int getAuthId;
    public String valueOf;
}
