package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class ByteUtil {
    public static byte[] copy(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    public static int hash(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
