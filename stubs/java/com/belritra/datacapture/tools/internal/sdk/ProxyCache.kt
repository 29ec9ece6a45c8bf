/* Stand-in for the scanning engine (native, not available): the two-way map between native
 * objects and their proxies, so that the same native object always comes back as the same proxy. */
package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

interface ProxyCache {
    fun <T : Any> getOrPut(nativeType: KClass<*>, token: Any?, native: Any, creator: () -> T): T

    fun put(nativeType: KClass<*>, token: Any?, native: Any, proxy: Any)

    fun <T : Any> require(nativeType: KClass<*>, token: Any?, native: Any): T

    fun <T : Any> requireByValue(nativeType: KClass<*>, native: Any): T

    /** Short forms: one object looked up by another, with no type or token. */
    fun <T : Any> getOrPut(native: Any, creator: () -> T): T

    fun put(native: Any, proxy: Any)

    fun <T : Any> require(native: Any): T
}

class GuavaMapMakerProxyCache : ProxyCache {
    private data class Key(val nativeType: KClass<*>, val token: Any?, val native: Any)

    private val proxies = HashMap<Key, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun <T : Any> getOrPut(nativeType: KClass<*>, token: Any?, native: Any, creator: () -> T): T =
        proxies.getOrPut(Key(nativeType, token, native), creator) as T

    @Synchronized
    override fun put(nativeType: KClass<*>, token: Any?, native: Any, proxy: Any) {
        proxies[Key(nativeType, token, native)] = proxy
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun <T : Any> require(nativeType: KClass<*>, token: Any?, native: Any): T =
        (proxies[Key(nativeType, token, native)] ?: throw IllegalStateException("no proxy for $native")) as T

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun <T : Any> requireByValue(nativeType: KClass<*>, native: Any): T =
        (proxies.entries.firstOrNull { it.key.nativeType == nativeType && it.value === native }?.key?.native
            ?: throw IllegalStateException("no native object for $native")) as T

    override fun <T : Any> getOrPut(native: Any, creator: () -> T): T = getOrPut(Any::class, null, native, creator)

    override fun put(native: Any, proxy: Any) = put(Any::class, null, native, proxy)

    override fun <T : Any> require(native: Any): T = require(Any::class, null, native)
}

@get:JvmName("globalProxyCacheInstance")
val globalProxyCache: GuavaMapMakerProxyCache = GuavaMapMakerProxyCache()

fun getGlobalProxyCache(): GuavaMapMakerProxyCache = globalProxyCache
