/*
 * Concrete ContentHolder that passes its content to the parent constructor and adds nothing else.
 */
package com.fensatia.sdk.internal;

public final class SimpleContentHolder extends ContentHolder {

    public SimpleContentHolder(Content content) {
        super(content);
    }
}
