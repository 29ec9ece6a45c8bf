/*
 * UniqueMessage that carries a camera Rotation; the field is public and can be reassigned after
 * construction.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.camera.internal.Rotation;

public class RotationEvent extends UniqueMessage {
    @NonNull
    public Rotation rotation;

    public RotationEvent(@NonNull Rotation rotation) {
        this.rotation = rotation;
    }

}
