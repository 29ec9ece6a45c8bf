/*
 * Callback for an operation's completion, an error, a list of items, or a single result.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onComplete();
    void onError(@NotNull com.fensatia.sdk.Error error);
    void onItems(@NotNull List<ItemGroup.Item> items);
    void onResult(@NotNull OperationResult result);
}
