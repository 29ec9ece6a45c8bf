package com.belritra.datacapture.core.internal.module.source.api2

/**
 * Event: the capture session is configured and ready to take requests.
 */
internal class SessionConfigured(val info: CaptureSessionInfo)
