package ch.app;

import org.jetbrains.annotations.NotNull;

public interface PayloadCodec {
    /**
     * The mode is passed as is; encodeToString and decodeToBytes take no mode.
     */
    @NotNull
    byte[] decodeToBytesWithMode(@NotNull String input, int mode);

    @NotNull
    String encodeToStringWithMode(@NotNull byte[] input, int mode);

    @NotNull
    String encodeToString(@NotNull byte[] input);

    @NotNull
    byte[] decodeToBytes(@NotNull String input);

}
