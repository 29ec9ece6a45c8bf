package com.belritra.datacapture.core.internal.module.source.api2

/**
 * The owner a camera2 session and its image reader report to.
 */
internal interface SourceCallbacks
