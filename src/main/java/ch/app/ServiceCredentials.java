/*
 * DialogContent that wraps an arbitrary data object and uses its toString() as the message.
 */
package ch.app;

import app.guard.StringLookup;

public class ServiceCredentials implements DialogContent {

    public static final String PROVIDER_NAME = "FCM";
    public final Object data;
    public final String token;

    public ServiceCredentials(Object data) {
        super();
        this.data = data;
        // Computed once, so later changes in data do not reach getMessage; a null data throws
        // here.
        this.token = data.toString();
    }

    @Override
    public String getTitle() {
        return StringLookup.lookup(1745);
    }

    @Override
    public String getMessage() {
        return token;
    }

    @Override
    public Object getData() {
        return data;
    }
}
