package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.camera.internal.Rotation;

/**
 * Pairs a source rotation, passed to the base class, with an image file path.
 */
public class RotatedImage extends RotationEvent {

    @NonNull
    public String imageAsPath;

    /**
     * Constructor
     * @param imageAsPath The image encoded as file path
     */
    public RotatedImage(Rotation sourceRotation, @NonNull String imageAsPath) {
        super(sourceRotation);
        this.imageAsPath = imageAsPath;
    }
}
