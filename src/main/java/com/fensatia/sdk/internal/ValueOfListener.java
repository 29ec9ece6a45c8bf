/*
 * Token type that binds TypeResolver.Token to MessageContainer.Group.Entry, with no state.
 */
package com.fensatia.sdk.internal;

final class ValueOfListener implements TypeResolver.Token<MessageContainer.Group.Entry> {
    public ValueOfListener() {}
}
