package com.belritra.datacapture.core.ui.icon

enum class BelritraIconShape {
    CIRCLE
}
