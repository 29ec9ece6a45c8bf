package com.belritra.datacapture.core.ui.icon

enum class BelritraIconType {
    EXCLAMATION_MARK
}
