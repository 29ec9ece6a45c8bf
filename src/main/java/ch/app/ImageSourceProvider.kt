/*
 * Turns the URI published by UriSource into image results for the camera flow. Both flows wait on
 * the same URI promise and then chain a loader. One loader reads the file bytes and Base64-encodes
 * them. The other passes the URI string on as the path. Each loader pairs its result with the
 * orientation read from the image and turns an IOException into a STORAGE_FAILED rejection.
 */
package ch.app

import android.net.Uri
import ch.clx.map.camera.CameraError
import java.io.IOException
import javax.inject.Inject

class ImageSourceProvider @Inject constructor(
  private val imageEncoder: PayloadCodec,
  private val fileService: FileStorage,
  private val imageHandler: UriSource,
  private val imageRotationReader: ImageRotationReader,
  private val logger: Logger2,
) : ResultSource2 {

  override fun getCapturedImageFlow(): PromiseChain<CapturedImage> =
    imageHandler.uri.thenChain { loadBase64Image(it) }

  override fun getRotatedImageFlow(): PromiseChain<RotatedImage> =
    imageHandler.uri.thenChain { loadImagePath(it) }

  private fun loadBase64Image(uri: Uri): PromiseChain<CapturedImage> {
    return try {
      // Rotation is read first. An IOException here skips the byte read and rejects immediately.
      val orientation = imageRotationReader.readRotation(uri)
      // An empty read is treated the same as a failed one.
      val captureFile: ByteArray? = fileService.readUri(uri).takeIf { it.isNotEmpty() }
      // The throw leads straight to the catch below, so a missing or zero-length file ends up with
      // the same rejection as a failed read.
      if (captureFile == null) throw IOException("Error reading image bytes from uri: $uri")
      val base64Image = imageEncoder.encodeToString(captureFile)
      DeferredPromise.resolved(CapturedImage(orientation, base64Image))
    } catch (error: IOException) {
      logger.error("Error getting image as base64", error)
      DeferredPromise.rejected(CameraError.STORAGE_FAILED)
    }
  }

  /**
   * Unlike the Base64 path, this never reads the file contents, so only the rotation lookup can
   * fail here.
   */
  private fun loadImagePath(uri: Uri): PromiseChain<RotatedImage> {
    return try {
      val orientation = imageRotationReader.readRotation(uri)
      DeferredPromise.resolved(RotatedImage(orientation, uri.toString()))
    } catch (error: IOException) {
      logger.error("Error getting image as path", error)
      DeferredPromise.rejected(CameraError.STORAGE_FAILED)
    }
  }
}
