/*
 * Delivers a TData value, along with the Service it relates to.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.TData;

public interface TDataListener {

    void onTData(@NonNull Service service, @NonNull TData tData);

}
