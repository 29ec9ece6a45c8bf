package com.fensatia.sdk.internal;

/**
 * A receipt with the context id it may carry (ReceiptParser.Auth): contextId stays null when there is none.
 */
public final class ContextReceipt extends Receipt {
    public String contextId;
}
