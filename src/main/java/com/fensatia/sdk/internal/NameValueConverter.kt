/*
 * Copies each protobuf entry's name and value into an AuthData.Pair, keeping list order; an empty
 * list gives an empty result.
 */
package com.fensatia.sdk.internal

import java.util.ArrayList

import com.fensatia.sdk.NameValue

class NameValueConverter {
    companion object {
        fun convert(list: List<PayloadProtos.Entry>): List<NameValue> = ArrayList<NameValue>().apply {
            for (id in list) {
                add(AuthData.Pair(id.getName(), id.getValue()))
            }
        }
    }
}
