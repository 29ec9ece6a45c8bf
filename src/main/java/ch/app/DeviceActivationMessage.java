package ch.app;

import androidx.annotation.NonNull;

import app.guard.L;

public class DeviceActivationMessage extends JwtRequest {

    public static final String TAG = "DeviceActivationMessage";

    /**
     * The code is passed unchanged to JwtRequest, after the tag.
     */
    public DeviceActivationMessage(@NonNull String code) {
        super(L.a(2069), code);
    }

}
