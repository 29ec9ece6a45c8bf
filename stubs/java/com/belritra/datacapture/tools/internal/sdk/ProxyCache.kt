/* Stand-in for the scanning engine (native, not available): the two-way map between native
 * objects and their proxies, so that the same native object always comes back as the same proxy. */
package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

interface ProxyCache {
    fun <T : Any> getOrPut(nativeType: KClass<*>, token: Any?, native: Any, creator: () -> T): T

    fun put(nativeType: KClass<*>, token: Any?, native: Any, proxy: Any)

    fun require(nativeType: KClass<*>, token: Any?, native: Any): Any

    fun requireByValue(nativeType: KClass<*>, proxy: Any): Any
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

    @Synchronized
    override fun require(nativeType: KClass<*>, token: Any?, native: Any): Any =
        proxies[Key(nativeType, token, native)] ?: throw IllegalStateException("no proxy for $native")

    @Synchronized
    override fun requireByValue(nativeType: KClass<*>, proxy: Any): Any =
        proxies.entries.firstOrNull { it.key.nativeType == nativeType && it.value === proxy }?.key?.native
            ?: throw IllegalStateException("no native object for $proxy")
}

@get:JvmName("globalProxyCacheInstance")
val globalProxyCache: GuavaMapMakerProxyCache = GuavaMapMakerProxyCache()

fun getGlobalProxyCache(): GuavaMapMakerProxyCache = globalProxyCache
