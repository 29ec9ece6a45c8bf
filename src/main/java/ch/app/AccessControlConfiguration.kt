/*
 * Resolves a host name to a pin entry by matching it against the configured host keys, which are
 * exact names or leading-wildcard patterns, and turning the matched key's list into an invalid,
 * wildcard or regular PinEntry.
 */
package ch.app

data class AccessControlConfiguration(val hosts: Map<String, List<String>> = emptyMap()) {

    fun getDomain(host: String): PinEntry = mutableMapOf<String, PinEntry>().computeIfAbsent(host) { name ->
        // Longest patterns first, so the most specific entry wins.
        val hostWithMatchingPattern = hosts.keys
            .sortedByDescending { it.length }
            .firstOrNull {
                when {
                    // A "*." key matches names ending in the dot-prefixed suffix, e.g. "*.a.com"
                    // matches "x.a.com" but not "a.com".
                    it.startsWith("*.", ignoreCase = true) -> name.endsWith(it.replace("*.", "."), ignoreCase = true)
                    it.startsWith("*", ignoreCase = true) -> name.endsWith(it.replace("*", ""),ignoreCase = true)
                    else -> false
                } || it.equals(name, ignoreCase = true)
            }

        val entry = hostWithMatchingPattern?.let { hosts[it] }

        when {
            // No matching key gives the invalid entry, and a key mapped to an empty list gives the
            // wildcard entry.
            entry == null -> PinEntry.getInvalidEntry()
            entry.isEmpty() -> PinEntry.getWildcardEntry()
            else -> PinEntry(entry)
        }
    }
}
