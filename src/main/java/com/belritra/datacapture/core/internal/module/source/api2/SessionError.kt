package com.belritra.datacapture.core.internal.module.source.api2

internal enum class SessionError {
    CONFIGURE_FAILED,
}
