/*
 * Delivers each Notify to the app, along with the Service it relates to.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Notify;
import com.fensatia.sdk.Service;

public interface NotifyListener {

    void onNotify(@NonNull Service service,
                  @NonNull Notify notify);

}
