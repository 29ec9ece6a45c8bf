/*
 * Four failure kinds, reported as MessengerFailure, for camera requests.
 */
package ch.clx.map.camera;

import ch.app.MessengerFailure;

public enum CameraError implements MessengerFailure {
    CANCELED,
    ALREADY_ACTIVE,
    PERMISSION_DENIED,
    STORAGE_FAILED
}
