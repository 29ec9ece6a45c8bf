package com.fensatia.sdk.internal;

/**
 * The common receipt fields of a reply (ReceiptParser.readReceipt): result its result, errorCode the
 * error code, errorMessage the error message.
 */
public class Receipt {
    public String result;
    public int errorCode;
    public String errorMessage;
}
