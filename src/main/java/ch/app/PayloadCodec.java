package ch.app;

import org.jetbrains.annotations.NotNull;

public interface PayloadCodec {
    /**
     * The mode is passed as is; encodeToString2 and decodeToBytes take no mode.
     */
    @NotNull
    byte[] decodeToBytesWithMode(@NotNull String input, int mode);

    @NotNull
    String encodeToStringWithMode(@NotNull byte[] input, int mode);

    @NotNull
    String encodeToString2(@NotNull byte[] input);

    @NotNull
    byte[] decodeToBytes(@NotNull String input);

}
