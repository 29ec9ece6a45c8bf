/*
 * UriResolver that delegates straight to Uri.parse, so any string yields a Uri without validation.
 */
package ch.app;

import android.net.Uri;

import javax.inject.Inject;

public class DefaultUriParser implements UriResolver {
    @Inject
    public DefaultUriParser() {
    }

    @Override
    public Uri resolve(String url) {
        return Uri.parse(url);
    }
}
