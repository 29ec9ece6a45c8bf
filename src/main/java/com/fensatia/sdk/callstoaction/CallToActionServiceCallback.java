package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Signals the success or failure of acquiring a {@link CallToActionService}.
 */
public interface CallToActionServiceCallback {
    /**
     * Called with a {@link CallToActionService} when it is ready.
     *
     * @param service the service in use
     * @param callToActionService the call to action service
     */
    void onSuccess(Service service, CallToActionService callToActionService);

    /**
     * Called when an error prevents acquiring the service.
     *
     * @param service the service in use
     * @param error   the error that prevented processing
     */
    void onError(Service service, Error error);
}
