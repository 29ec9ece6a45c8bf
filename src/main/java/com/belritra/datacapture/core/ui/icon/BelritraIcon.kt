package com.belritra.datacapture.core.ui.icon

data class BelritraIcon internal constructor(
    val icon: BelritraIconType?,
    val iconColor: Int,
    val backgroundColor: Int,
    val backgroundShape: BelritraIconShape?
) {
    class Builder {
        private var icon: BelritraIconType? = null
        private var iconColor = 0
        private var backgroundColor = 0
        private var backgroundShape: BelritraIconShape? = null

        fun withIcon(icon: BelritraIconType) = apply { this.icon = icon }

        fun withIconColor(color: Int) = apply { iconColor = color }

        fun withBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun withBackgroundShape(shape: BelritraIconShape) = apply { backgroundShape = shape }

        fun build() = BelritraIcon(icon, iconColor, backgroundColor, backgroundShape)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
