/*
 * Maps an EXIF orientation code to one of four rotation steps, and throws for any code it does not
 * recognise.
 */
package ch.clx.map.camera.internal;

import android.media.ExifInterface;

public enum Rotation {
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270;

    public static Rotation create(int exifOrientationCode) {
        switch (exifOrientationCode) {
            case ExifInterface.ORIENTATION_NORMAL:
            // UNDEFINED, meaning no orientation tag, is treated like NORMAL, so no rotation is
            // applied.
            case ExifInterface.ORIENTATION_UNDEFINED:
                return ROTATE_0;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return ROTATE_90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return ROTATE_180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return ROTATE_270;
            // Mirrored codes such as FLIP_HORIZONTAL land here; for example, 2 gives "Unexpected
            // EXIF orientation code [2]".
            default:
                throw new ExifOrientationException(String.format("Unexpected EXIF orientation code [%s]", exifOrientationCode));
        }
    }

    public static class ExifOrientationException extends RuntimeException {
        public ExifOrientationException(String msg) {
            super(msg);
        }
    }
}
