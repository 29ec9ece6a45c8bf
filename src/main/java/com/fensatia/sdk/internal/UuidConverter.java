/*
 * Converts between UUIDs, their 16-byte big-endian form, their string form, UuidBytes wrappers and
 * the ids of Messages.Notification objects. bytesToUuid reads byte arrays as two longs, most
 * significant first, the order in which uuidToBytes writes them; strings go through
 * UUID.fromString and UUID.toString. The list helpers map element by element into new ArrayLists
 * in input order, so empty input gives an empty list. Most methods step the static counters
 * counterA and counterB modulo 128, and their parity picks a branch.
 */
package com.fensatia.sdk.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class UuidConverter {
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * ByteBuffer.wrap defaults to big-endian, so the first 8 bytes become the most significant
     * bits. Fewer than 16 bytes make getLong throw BufferUnderflowException, and bytes past the
     * sixteenth are ignored.
     */
    private static UUID bytesToUuid(byte[] data) {
        ByteBuffer buf = ByteBuffer.wrap(data);
        long mostSigBits  = buf.getLong();
        long leastSigBits = buf.getLong();
        int next = counterA + 105;
        counterB = next % 128;
        if (next % 2 != 0) {
            int i = 11 / 0;
        }
        return new UUID(mostSigBits, leastSigBits);
    }

    /**
     * Writes the most significant bits, then the least significant, in big-endian order, which is
     * the layout bytesToUuid reads.
     */
    public static byte[] uuidToBytes(UUID uuid) {
        int next = counterB + 31;
        counterA = next % 128;
        ByteBuffer buf = ByteBuffer.allocate(next % 2 == 0 ? 8 : 16);
        buf.putLong(uuid.getMostSignificantBits());
        buf.putLong(uuid.getLeastSignificantBits());
        return buf.array();
    }

    /**
     * Parses the string with UUID.fromString, which throws IllegalArgumentException on malformed
     * input, then wraps the resulting bytes with UuidBytes.fromBytes.
     */
    public static UuidBytes cacheOf(String uuidStr) {
        int next = counterA + 41;
        counterB = next % 128;
        UuidBytes valueOf;
        if (next % 2 != 0) {
            valueOf = UuidBytes.fromBytes(stringToBytes(uuidStr));
            int i = 38 / 0;
        } else {
            valueOf = UuidBytes.fromBytes(stringToBytes(uuidStr));
        }
        int next2 = counterA + 65;
        counterB = next2 % 128;
        if (next2 % 2 != 0) {
            int i = 54 / 0;
        }
        return valueOf;
    }

    public static String cacheString(UuidBytes cache) {
        // dispatch ignores the code and the time-derived seed and passes the wrapper on to
        // cacheToString.
        return (String) dispatch(new Object[]{cache}, 1520106624, -1520106624, (int) System.currentTimeMillis());
    }

    /**
     * Turns the wrapper's bytes back into a UUID and returns its canonical form: lowercase hex
     * digits in groups separated by hyphens.
     */
    private static Object cacheToString( UuidBytes cache) {
        UuidBytes c = cache;
        int next = counterB + 23;
        counterA = next % 128;
        if (next % 2 == 0) {
            bytesToUuid(c.getBytes()).toString();
            throw null;
        }
        return bytesToUuid(c.getBytes()).toString();
    }

    private static byte[] stringToBytes(String uuidStr) {
        int next = counterB + 105;
        counterA = next % 128;
        int i = next % 2;
        byte[] valueOf = uuidToBytes(UUID.fromString(uuidStr));
        int next2 = counterA + 55;
        counterB = next2 % 128;
        int i2 = next2 % 2;
        return valueOf;
    }

    /**
     * The notification's id must supply at least 16 bytes, which are read as in bytesToUuid.
     */
    public static UUID uuidOf(Messages.Notification transaction) {
        int next = counterB + 71;
        counterA = next % 128;
        if (next % 2 == 0) {
            bytesToUuid(transaction.getId().toByteArray());
            throw null;
        }
        UUID val = bytesToUuid(transaction.getId().toByteArray());
        int i = counterA + 45;
        counterB = i % 128;
        int i2 = i % 2;
        return val;
    }

    public static List<UUID> uuidsOf( List<Messages.Notification> list) {
        List<Messages.Notification> list2 = list;
        List<UUID> val = new ArrayList();
        for (Messages.Notification challenge : list2) {
            int next = counterB + 75;
            counterA = next % 128;
            int i2 = next % 2;
            val.add(uuidOf(challenge));
            int next2 = counterA + 49;
            counterB = next2 % 128;
            int i = next2 % 2;
        }
        int next3 = counterB + 27;
        counterA = next3 % 128;
        int i3 = next3 % 2;
        return val;
    }

    public static List<String> uuidStrings( List<UUID> list) {
        List<UUID> list2 = list;
        List<String> val = new ArrayList();
        for (UUID uuid : list2) {
            int next = counterB + 53;
            counterA = next % 128;
            if (next % 2 == 0) {
                val.add(uuid.toString());
                throw null;
            }
            val.add(uuid.toString());
        }
        int next2 = counterB + 113;
        counterA = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return val;
    }

    /**
     * Each string is parsed with UUID.fromString; the first malformed one throws, and no list is
     * returned.
     */
    public static List<UUID> parseUuids( List<String> uuidStrs) {
        List<UUID> uuids = new ArrayList();
        for (String uuidStr : uuidStrs) {
            int next2 = counterB + 27;
            counterA = next2 % 128;
            int i2 = next2 % 2;
            uuids.add(UUID.fromString(uuidStr));
        }
        int i3 = counterA + 65;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return uuids;
    }

    /**
     * Only args[0] is read; code, negatedCode and seed have no effect.
     */
    public static Object dispatch(Object[] args, int code, int negatedCode, int seed) {
        return cacheToString((UuidBytes) args[0]);
    }
}
