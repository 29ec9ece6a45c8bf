package com.fensatia.sdk.internal

/**
 * A [PersistentCacheSource] that builds a [PersistentCache] from the current id, and one from
 * each known UUID using [CacheKeys] to derive its identifier.
 */
class UuidCacheSource(
    private val uuidSource: UuidSource,
    private val idSource: CacheIdSource,
) : PersistentCacheSource {

    override fun cache(): PersistentCache = PersistentCache.of(idSource.id())

    /**
     * Builds one cache per UUID, in the order uuidSource returns them. No UUIDs gives an empty
     * list.
     */
    override fun caches(): List<PersistentCache> =
        uuidSource.uuids().map { PersistentCache.of(CacheKeys.keyFor(it)) }
}
