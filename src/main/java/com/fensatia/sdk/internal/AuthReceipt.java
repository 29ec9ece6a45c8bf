package com.fensatia.sdk.internal;

/**
 * A receipt with the auth id it may carry (ReceiptParser.parseAuthReceipt): authId stays null when there is none.
 */
public final class AuthReceipt extends Receipt {
    public String authId;
}
