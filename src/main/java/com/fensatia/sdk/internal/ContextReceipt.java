package com.fensatia.sdk.internal;

/**
 * A receipt with the context id it may carry (ReceiptParser.parseContextReceipt): contextId stays null when there is none.
 */
public final class ContextReceipt extends Receipt {
    public String contextId;
}
