/*
 * Reads the EXIF orientation tag of the image at a content Uri and turns it into a Rotation.
 */
package ch.app

import android.app.Application
import android.media.ExifInterface
import android.net.Uri

import ch.clx.map.camera.internal.Rotation

import java.io.IOException

import javax.inject.Inject

class ExifRotationReader @Inject constructor(
    private val context: Application,
) : ImageRotationReader {
    @Throws(IOException::class)
    override fun readRotation(uri: Uri): Rotation {
        // use closes the stream even when reading fails. A null stream from the resolver fails at
        // the !! with a NullPointerException. A missing tag reads as 0 before Rotation.create is
        // applied.
        val exifValue = context.contentResolver.openInputStream(uri).use {
            val exifInterface = ExifInterface(it!!)
            exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        }
        return Rotation.create(exifValue)
    }
}
