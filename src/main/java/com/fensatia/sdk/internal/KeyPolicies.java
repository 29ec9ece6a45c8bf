package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.guard.StringLookup;

/**
 * Builds key entries for keystore aliases and, when an older alias is present, copies its entries
 * into the newer one.
 */
public final class KeyPolicies {
    // Step counters shared by the methods below.
    private static int sequence = 1;
    private static int offset = 0;

    /**
     * Always returns the backup entry. If the source lists "AndroidKeystore", that alias's entries
     * under primary are first copied into it, then each key ID is migrated.
     */
    public static KeyEntry fromAndroidKeystore(AuthSource authSource, KeyMaterial primary, KeyMaterial backup) {
        List<String> aliases = authSource.getAuthId();
        // Only IDs that match the pattern in filterKeyIds are migrated.
        List<String> keyIds = filterKeyIds(aliases);
        KeyEntry backupForAndroidKS = new KeyEntry();
        backupForAndroidKS.source = authSource;
        backupForAndroidKS.alias = StringLookup.lookup(444);
        backupForAndroidKS.material = backup;
        if (aliases.contains("AndroidKeystore")) {
            KeyEntry primaryForAndroidKS = new KeyEntry();
            primaryForAndroidKS.source = authSource;
            primaryForAndroidKS.alias = "AndroidKeystore";
            primaryForAndroidKS.material = primary;
            link(primaryForAndroidKS, backupForAndroidKS);
            // migrateAliases never reads the three int arguments.
            migrateAliases(new Object[]{primary, backup, authSource, keyIds}, -753485444, 753485444,
                    (int) System.currentTimeMillis());
            int i = sequence + 45;
            offset = i % 128;
            int i1 = i % 2;
        }
        int i = offset + 73;
        sequence = i % 128;
        int i1 = i % 2;
        return backupForAndroidKS;
    }

    // Moves every alias from the primary material to the backup material through a "temp_" copy.
    public static Object migrateAliases(Object[] args, int i, int i1, int i2) {
        // args must be primary, backup, source and the key ID list in that order, or the casts
        // throw ClassCastException.
        KeyMaterial primary = (KeyMaterial) args[0];
        KeyMaterial backup = (KeyMaterial) args[1];
        AuthSource source = (AuthSource) args[2];
        List keyIds = (List) args[3];
        int i3 = offset + 23;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        for (String keyId : (List<String>) keyIds) {
            KeyEntry current = new KeyEntry();
            // A null source leaves each entry's source unset instead of failing.
            if (source != null) {
                int i5 = offset + 99;
                sequence = i5 % 128;
                int i6 = i5 % 2;
                current.source = source;
            }
            current.alias = keyId;
            current.material = primary;
            KeyEntry temporary = new KeyEntry();
            if (source != null) {
                temporary.source = source;
            }
            // For example, key ID "sX" is staged under "temp_sX".
            temporary.alias = "temp_".concat(String.valueOf(keyId));
            temporary.material = backup;
            KeyEntry target = new KeyEntry();
            if (source != null) {
                target.source = source;
            }
            target.alias = keyId;
            target.material = backup;
            // Order matters: the temporary copy in backup is filled from primary before the final
            // entry under the same ID is filled from it.
            link(current, temporary);
            link(temporary, target);
        }
        return null;
    }

    // Copies every entry of the first key entry into the second one; copying stops at the first failure.
    private static void link(KeyEntry firstWriter, KeyEntry secondWriter) {
        // IOException and KeyException are swallowed, so the caller gets no signal and the target
        // may hold only some entries.
        try {
            KeyIndex firstIndex = new KeyIndex(firstWriter);
            EntryWriter secondIndex = new EntryWriter(secondWriter);
            Set<KeyToken> keys = firstIndex.keys();
            int i = sequence + 23;
            offset = i % 128;
            int i1 = i % 2;
            for (KeyToken keyToken : keys) {
                int i2 = offset + 7;
                sequence = i2 % 128;
                secondIndex.put(keyToken, firstIndex.valueFor(keyToken));
                // Never taken: offset stays even, so i2 is always odd.
                if (i2 % 2 == 0) {
                    int i3 = 72 / 0;
                }
            }
            // Reached only after every token has been copied.
            firstIndex.finish();
        } catch (IOException e) {
        } catch (KeyException e) {
        }
    }

    /**
     * The backup entry is "BoundKeystore" under primary. If "Keystore" is listed, its entries,
     * read under the static material, are copied in first.
     */
    public static KeyEntry fromBoundKeystore(AuthSource authSource, KeyMaterial primary) {
        List<String> aliases = authSource.getAuthId();
        List<String> keyIds = filterKeyIds(aliases);
        KeyEntry backupForBoundKS = new KeyEntry();
        backupForBoundKS.source = authSource;
        backupForBoundKS.alias = "BoundKeystore";
        backupForBoundKS.material = primary;
        // Placeholder for the fixed 16-byte key.
        byte[] keyBytes = new byte[16];
        StaticKeyMaterial backup = new StaticKeyMaterial(keyBytes);
        if (aliases.contains("Keystore")) {
            KeyEntry primaryForBoundKS = new KeyEntry();
            primaryForBoundKS.source = authSource;
            primaryForBoundKS.alias = "Keystore";
            primaryForBoundKS.material = backup;
            link(primaryForBoundKS, backupForBoundKS);
            // Both material slots are primary, so each key ID goes to "temp_" and back within the
            // same material.
            migrateAliases(new Object[]{primary, primary, authSource, keyIds}, -753485444, 753485444,
                    (int) System.currentTimeMillis());
            int i = sequence + 71;
            offset = i % 128;
            int i1 = i % 2;
        }
        return backupForBoundKS;
    }

    private static void linkAll(KeyMaterial primary, KeyMaterial backup, AuthSource source, List<String> loops) {
        migrateAliases(new Object[]{primary, backup, source, loops}, -753485444, 753485444,
                (int) System.currentTimeMillis());
    }

    /**
     * When "BoundKeystore" is listed, its entries under primary are copied into an
     * "AndroidKeystore" entry under backup.
     */
    public static KeyEntry fromBoundAndroidKeystore(AuthSource source, KeyMaterial primary, KeyMaterial backup) {
        List<String> aliases = source.getAuthId();
        List<String> keyIds = filterKeyIds(aliases);
        KeyEntry backupForAndroidKS = new KeyEntry();
        backupForAndroidKS.source = source;
        backupForAndroidKS.alias = "AndroidKeystore";
        backupForAndroidKS.material = backup;
        if (aliases.contains("BoundKeystore")) {
            KeyEntry primaryForBoundAndroidKs = new KeyEntry();
            primaryForBoundAndroidKs.source = source;
            primaryForBoundAndroidKs.alias = "BoundKeystore";
            primaryForBoundAndroidKs.material = primary;
            link(primaryForBoundAndroidKs, backupForAndroidKS);
            migrateAliases(new Object[]{primary, backup, source, keyIds}, -753485444, 753485444,
                    (int) System.currentTimeMillis());
        }
        int i = sequence + 7;
        offset = i % 128;
        int i1 = i % 2;
        return backupForAndroidKS;
    }

    /**
     * Keeps, in order and with duplicates, IDs that are "s" plus 32 hex digits shaped like a
     * hyphen-less version-4 UUID. The whole string must match, and a null element throws.
     */
    private static List<String> filterKeyIds(List<String> ids) {
        List<String> keyIds = new ArrayList<>();
        for (String tmp : ids) {
            if (tmp.matches("s[0-9a-fA-F]{12}[4][0-9a-fA-F]{3}[89abAB][0-9a-fA-F]{15}")) {
                int i = offset + 31;
                sequence = i % 128;
                int i1 = i % 2;
                keyIds.add(tmp);
            }
            int i = offset + 11;
            sequence = i % 128;
            int i1 = i % 2;
        }
        int i = sequence + 9;
        offset = i % 128;
        int i1 = i % 2;
        return keyIds;
    }

    /**
     * EntryWriter that can list its current entry keys.
     */
    public static final class KeyIndex extends EntryWriter {
        private static int sequence = 1;
        private static int offset = 0;

        public KeyIndex(KeyEntry policy) throws KeyException {
            super(policy);
        }

        /**
         * Returns a new set; a key that is not a KeyToken throws ClassCastException.
         */
        public final Set<KeyToken> keys() {
            Set<KeyToken> keyList = new HashSet<>();
            for (Object keyToken : this.entries.keySet()) {
                int i = offset + 11;
                sequence = i % 128;
                int i1 = i % 2;
                keyList.add((KeyToken) keyToken);
                int i2 = sequence + 63;
                offset = i2 % 128;
                int i3 = i2 % 2;
            }
            return keyList;
        }
    }
}
