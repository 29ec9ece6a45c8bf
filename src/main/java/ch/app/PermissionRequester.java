/*
 * Contract for runtime permission requests whose outcome is a PromiseChain, holding either one
 * Boolean or a map from permission to Boolean; onRequestPermissionsResult takes the platform's
 * result arrays.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.util.Map;

public interface PermissionRequester {
    PromiseChain<Boolean> requestPermissions(@NonNull String... permissions);
    PromiseChain<Map<String, Boolean>> requestPermissionsWithResults(@NonNull String... permissions);
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

}
