/*
 * Runs a titled PIN action with a validator, yielding a String through a PromiseChain.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.pin.PinStorageAction;

public interface PinStorage {

    @NonNull
    PromiseChain<String> requestPinAction(@NonNull final String title, Transformer<String, String> validator, PinStorageAction action);
}
