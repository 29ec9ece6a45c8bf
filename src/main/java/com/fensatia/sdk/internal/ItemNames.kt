/*
 * Turns each item into the string of its ItemDescriptor description, keeping order; empty input
 * yields an empty list.
 */
package com.fensatia.sdk.internal

internal object ItemNames {

    fun names(items: List<TransitionGroup.Item>): List<String> {
        val names = arrayListOf<String>()
        for (item in items) {
            val name = ItemDescriptor.describe(item).toString()
            names.add(name)
        }
        return names
    }
}
