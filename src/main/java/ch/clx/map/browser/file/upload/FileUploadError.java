package ch.clx.map.browser.file.upload;

import ch.app.MessengerFailure;

/**
 * Failures reported when a file cannot be uploaded.
 */
public enum FileUploadError implements MessengerFailure {
    URL_NOT_TRUSTED,
    FILE_NOT_FOUND,
    UPLOAD_FAILED
}
