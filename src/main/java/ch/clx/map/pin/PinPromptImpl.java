/*
 * Implements PIN storage prompts by showing the PIN entry fragment on the activity currently held
 * by the host; the returned promise chain carries the entered string for the given title,
 * validator and action.
 */
package ch.clx.map.pin;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import ch.app.ActivityHolder;
import ch.app.ConfigStore;
import ch.app.PinStorage;
import ch.app.PromiseChain;
import ch.app.Transformer;

import java.util.Objects;

import javax.inject.Inject;

public class PinPromptImpl implements PinStorage
{
    @NonNull
    public final ActivityHolder host;

    @Inject
    public PinPromptImpl(@NonNull ActivityHolder host, @NonNull ConfigStore configStore)
    {
        Objects.requireNonNull(configStore);
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    @NonNull
    public PromiseChain<String> requestPinAction(@NonNull String title, Transformer<String, String> validator, PinStorageAction action)
    {
        // The held activity must be a FragmentActivity, otherwise this cast throws
        // ClassCastException before anything is shown.
        return PinEntryFragment.Companion.show((FragmentActivity) host.getActivity(),title, validator, action);
    }

}
