/*
 * Maps each config item to a PushConfig holding its name and value, keeping list order.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue

class NameValueMapper {
    companion object {
        fun toNameValues(list: List<ConfigEntry.Item>): List<NameValue> =
            list.map { item -> PushConfig(item.name, item.value) }
    }
}
