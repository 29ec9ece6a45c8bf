package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.push.config.PushConfig;
import com.fensatia.sdk.push.config.PushConfigService;

import org.json.JSONObject;

/**
 * The app's push config: a valid update is saved and handed to the listener that sends it to the
 * gateway as "push_details".
 */
public final class DefaultPushConfigService implements PushConfigService {

    public interface Listener {
        void onPushConfigChanged(JSONObject details);
    }

    private final PushConfigClient client;
    private final PushConfigValidator validator;
    private Listener listener;

    public DefaultPushConfigService(PushConfigClient client, PushConfigValidator validator) {
        this.client = client;
        this.validator = validator;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PushConfig getPushConfig() {
        return client.load();
    }

    @Override
    public void updatePushConfig(@NonNull PushConfig pushConfig) {
        if (!validator.isValid(pushConfig)) {
            SdkLog.log(android.util.Log.ERROR, "invalid push config ignored");
            return;
        }
        JSONObject details = client.save(pushConfig);
        if (listener != null) {
            listener.onPushConfigChanged(details);
        }
    }
}
