package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

import java.util.List;

/**
 * Receives notifications of all stages of a sync operation.
 */
public interface CallToActionSyncListener {

    /**
     * Signals that the sync operation has commenced.
     *
     * @param service the service to acquire data about calls to action
     */
    void onStart(Service service);

    /**
     * Signals the sync operation to be complete, and supplies a list of calls to action.
     *
     * @param service          the service to acquire data about calls to action
     * @param callsToActionList list of calls to action
     */
    void onComplete(Service service, List<CallToAction> callsToActionList);

    /**
     * Signals an update, and supplies the updated calls to action and the IDs of deleted ones.
     *
     * @param service   the service to acquire data about calls to action
     * @param callsToActionList list of calls to action
     * @param deletedCallsToActionIds list of deleted call to action ids
     */
    void onUpdate(Service service, List<CallToAction> callsToActionList, List<String> deletedCallsToActionIds);

    /**
     * Signals an error during the sync operation.
     *
     * @param service   the service to acquire data about calls to action
     * @param error details of the error
     */
    void onError(Service service, Error error);

}
