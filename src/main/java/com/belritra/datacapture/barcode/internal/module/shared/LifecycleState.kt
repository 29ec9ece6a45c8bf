package com.belritra.datacapture.barcode.internal.module.shared

enum class LifecycleState {
    Initialized,
    Resumed,
    Paused
}
