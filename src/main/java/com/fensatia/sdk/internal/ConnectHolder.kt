/*
 * Holds a single Connection in memory. It starts as null, each set replaces the previous one, and
 * hasConnection reports whether one was ever set.
 */
package com.fensatia.sdk.internal

class ConnectHolder : ConnectionStore {

    private var connection: Connection? = null

    override fun getConnection(): Connection? {
        return connection
    }

    override fun setConnection(connection: Connection) {
        this.connection = connection
    }

    override fun hasConnection() = connection != null

}
