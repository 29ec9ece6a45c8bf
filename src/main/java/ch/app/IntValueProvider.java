/*
 * Injectable SizeProvider whose size() always returns the fixed id of the settings_second string
 * resource.
 */
package ch.app;

import ch.sgkb.androidapp.R;

import javax.inject.Inject;

public final class IntValueProvider implements SizeProvider {

    public final int value = R.string.settings_second;

    @Inject
    public IntValueProvider() {}

    @Override
    public int size() {
        return value;
    }

}
