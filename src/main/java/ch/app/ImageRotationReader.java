/*
 * Reads the Rotation stored for the image at a Uri; a failed read throws IOException.
 */
package ch.app;

import android.net.Uri;

import ch.clx.map.camera.internal.Rotation;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface ImageRotationReader {
	@NotNull
	Rotation readRotation(@NotNull Uri imageUri) throws IOException;
}
