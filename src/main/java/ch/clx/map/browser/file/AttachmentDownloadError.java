/*
 * Failure reasons an attachment download can report as a MessengerFailure.
 */
package ch.clx.map.browser.file;

import ch.app.MessengerFailure;

public enum AttachmentDownloadError implements MessengerFailure {
    DOWNLOAD_FAILED,
    INVALID_ATTACHMENT
}
