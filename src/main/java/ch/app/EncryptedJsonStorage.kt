/*
 * Holds string-keyed byte values in an in-memory map that mirrors one named file, stored as a JSON
 * object of PayloadCodec-encoded strings. The map is loaded once at construction, and every change
 * rewrites the whole file. A reserved key stores a four-byte version, which clear preserves and
 * allEntries excludes.
 */
package ch.app

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

open class EncryptedJsonStorage(
    private val storage: FileService,
    private val gsonBuilder: GsonBuilder,
    private val encodingUtils: PayloadCodec,
    private val filename: String
) {
    private val entries = loadEntries()

    private fun loadEntries(): MutableMap<String, String> {
        // An empty result gives an empty map, while a null result throws here.
        val file = this.storage.readFile(this.filename, false)!!

        if (file.isEmpty()) {
            return mutableMapOf()
        }

        val result = gsonBuilder.create()
            .fromJson(String(file, StandardCharsets.UTF_8), JsonObject::class.java).entrySet()
            .associate { it.key to it.value.asString }
            .toMutableMap()

        return result
    }

    private fun save() {
        val data = gsonBuilder.create().toJson(entries)
        storage.saveBytesWithOptions(filename, data.encodeToByteArray(), false)
    }

    open fun put(key: String, value: ByteArray) {
        entries[key] = encodingUtils.encodeToString(value)

        save()
    }

    open fun clear() {
        // Reading the version first and writing it back afterwards keeps it across clear, at the
        // cost of at least two file writes.
        val version = this.readVersion()

        this.entries.clear()
        save()

        this.writeVersion(version)
    }

    open fun readVersion(): Int {
        if (!containsKey(VERSION_KEY)) {
            // A missing version is set to 2 and saved, so even a plain read can write the file.
            writeVersion(2)
        }
        return ByteBuffer.wrap(getBytes(VERSION_KEY)).int
    }

    open fun writeVersion(version: Int) {
        // ByteBuffer is big-endian by default, which matches the .int read in readVersion.
        val data = ByteBuffer.allocate(4).putInt(version).array()
        put(VERSION_KEY, data)
    }

    open fun containsKey(key: String): Boolean {
        return entries.containsKey(key)
    }

    fun remove(key: String) {
        entries.remove(key)
        save()
    }

    open fun getBytes(key: String): ByteArray {
        // A missing key returns an empty array rather than null.
        return entries[key]?.let { encodingUtils.decodeToBytes(it) } ?: byteArrayOf()
    }

    open val allEntries: Map<String, ByteArray>
        get() {
            return entries.filter { !it.key.equals(VERSION_KEY, true) }.mapValues { encodingUtils.decodeToBytes(it.value) }
    }

    companion object {
        // Marker key to store version of storage
        private const val VERSION_KEY = "____Version____Storage____"
    }
}
