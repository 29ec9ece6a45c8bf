/*
 * Rotation event that also carries the captured image as a non-null Base64 string.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.camera.internal.Rotation;

public class CapturedImage extends RotationEvent {
    public CapturedImage(Rotation rotation, @NonNull String imageBase64) {
        super(rotation);
        this.imageAsBase64 = imageBase64;
    }

    @NonNull
    public String imageAsBase64;
}
