/*
 * Interface the app implements to receive an AppMultifactor request, together with the callback
 * used to answer it.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.AppMultifactor;
import com.fensatia.sdk.callback.AppMultifactorCallback;

public interface AppMultifactorListener {

    void onAppMultifactor(@NonNull AppMultifactor appMultifactor,
                          @NonNull AppMultifactorCallback callback);
}
