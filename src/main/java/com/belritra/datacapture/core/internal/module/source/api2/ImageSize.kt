package com.belritra.datacapture.core.internal.module.source.api2

/**
 * Size in pixels of the images a capture session delivers.
 */
data class ImageSize(val width: Int, val height: Int)
