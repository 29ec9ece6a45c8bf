/*
 * Derives the secret for an encrypted storage from device build properties and the locale.
 * deriveSecret maps the storage name to an EncryptedStorageParams value, returns null for the
 * biometric, fingerprint and PIN kinds, and otherwise chooses a recipe by storage version.
 * Versions 0 to 2 hash the params' secret component with model, board name, manufacturer and
 * locale; versions 3 and 4 leave the board out. The board name comes from a table of known models,
 * and the board-aware recipe retries with the raw Build.BOARD when the storage rejects the mapped
 * one.
 */
package ch.app;

import android.os.Build;

import androidx.annotation.NonNull;

import ch.clx.map.security.EncryptedStorageParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import app.guard.StringLookup;

public final class DeviceSecretDeriver implements NameResolver {
    @Inject
    public DeviceSecretDeriver(
            @NonNull DeviceProperties2 deviceProperties,
            @NonNull PayloadCodec encodingUtils) {
        this.deviceProperties = deviceProperties;
        this.encodingUtils = encodingUtils;
    }

    @Override
    public String deriveSecret(@NonNull SecureStorage4 storage) {
        EncryptedStorageParams params = EncryptedStorageParams.fromValue(storage.getName());
        // fromValue yields null for an unknown name, which ends here in an
        // IllegalArgumentException whose message ends with the storage name.
        if (params == null) {
            throw new IllegalArgumentException(StringLookup.lookup(1914) + storage.getName());
        }

        // No secret is derived for biometric, fingerprint or PIN storage, so the caller gets null
        // for these kinds.
        if (params == EncryptedStorageParams.BIOMETRIC ||
                params == EncryptedStorageParams.FINGERPRINT ||
                params == EncryptedStorageParams.PIN) {
            return null;
        }

        final int storageVersion = storage.getVersion();

        // Versions 0, 1 and 2 share the board-aware recipe, and 3 and 4 share the board-free one;
        // the case order inside a group has no effect because each group returns. Any other
        // version, for example 5 or -1, falls to default and yields null.
        switch (storageVersion) {
            case 0:
            case 2:
            case 1: {
                return derivePrimarySecret(storage, params);
            }

            case 3:
            case 4: {
                return deriveFallbackSecret(params);
            }

            default: {
                return null;
            }
        }
    }

    /**
     * Maps known device models to their board names; other devices use Build.BOARD.
     */
    public final String getBoardName() {
        // Build.MODEL must match a constant exactly, case included, since a string switch compares
        // with equals; that is why both "Mi 9" and "MI 9" are listed. For example "SM-G973F/DS"
        // gives "universal9820", while a model outside the table returns whatever Build.BOARD
        // reports.
        switch (Build.MODEL) {
            case MODEL_SM_G970F:
            case MODEL_SM_G970F_DS:
            case MODEL_SM_G973F:
            case MODEL_SM_G973F_DS:
            case MODEL_SM_G975F:
            case MODEL_SM_G975F_DS: {
                return BOARD_UNIVERSAL9820;
            }

            case MODEL_SM_N970F:
            case MODEL_SM_N970F_DS:
            case MODEL_SM_N975F:
            case MODEL_SM_N975F_DS:
            case MODEL_SM_N976F: {
                return BOARD_UNIVERSAL9825;
            }

            case MODEL_SM_M305F:
            case MODEL_SM_M305F_DS:
            case MODEL_SM_M205F:
            case MODEL_SM_M205F_DS:
            case MODEL_SM_M205FN: {
                return BOARD_UNIVERSAL7904;
            }

            case MODEL_SM_N960F:
            case MODEL_SM_G960F:
            case MODEL_G960F:
            case MODEL_SM_G965F:
            case MODEL_G965F: {
                return BOARD_UNIVERSAL9810;
            }

            case MODEL_MI_9:
            case MODEL_MI_9_UPPER:
            case MODEL_M1902F1G: {
                return BOARD_CEPHEUS;
            }

            case MODEL_G7:
            case MODEL_2015105:
            case MODEL_M1906G7I:
            case MODEL_M1906G7G:
            case MODEL_M1906G7T:
            case MODEL_M1906G7E:
            case MODEL_REDMI_NOTE8_PRO:
            case MODEL_RED_RICE_NOTE8_PRO:
                return BOARD_BEGONIA;

            case MODEL_MI_9T:
                return BOARD_DAVINCI;

            case MODEL_MI_MIX_3_5G:
            case MODEL_MI_MIX3_5G:
                return BOARD_PERSEUS;

            default:
                return Build.BOARD;
        }
    }

    /**
     * Concatenates without separators in a fixed order (secret component, model, board,
     * manufacturer, locale) and hashes the result. For model "SM-G973F" the input is the component
     * followed by "SM-G973F", "universal9820", the manufacturer and the locale. Changing the order
     * or any part changes the secret, and derivePrimarySecret's isCorrectSecret check would then
     * reject it.
     */
    public final String buildSecret(String boardName, EncryptedStorageParams storageParams) {
        return hashSha256(
            storageParams.getSecretComponent() +
                Build.MODEL +
                boardName +
                Build.MANUFACTURER +
                deviceProperties.getLocale()
        );
    }

    // Falls back to the Build.BOARD based secret when the storage check fails for the mapped board
    public final String derivePrimarySecret(SecureStorage4 storage, EncryptedStorageParams storageParams) {
        // The mapped board is tried first; the Build.BOARD secret built on rejection is returned
        // without checking it against the storage. On a model outside the table both attempts use
        // Build.BOARD and give the same secret.
        final String secret = buildSecret(getBoardName(), storageParams);
        return !storage.isCorrectSecret(secret)
            ? buildSecret(Build.BOARD, storageParams)
            : secret;
    }

    /**
     * Same input as buildSecret minus the board name; the storage is not consulted, so no retry
     * happens on this path.
     */
    public final String deriveFallbackSecret(EncryptedStorageParams storageParams) {
        return hashSha256(
            storageParams.getSecretComponent() +
                Build.MODEL +
                Build.MANUFACTURER +
                deviceProperties.getLocale()
        );
    }

    // Returns the raw input if SHA-256 is not available
    public final String hashSha256(String compoundSecretInput) {
        try {
            // A fresh MessageDigest is obtained on each call, so no digest state is shared between
            // calls; the input is read as UTF-8 and the 32-byte digest is turned into a string by
            // the codec.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return encodingUtils.encodeToStringWithMode(
                digest.digest(compoundSecretInput.getBytes(StandardCharsets.UTF_8)),
                2
            );
        } catch (NoSuchAlgorithmException e) {
            return compoundSecretInput;
        }
    }

    /**
     * Model and board strings for the table in getBoardName. Matching is exact, so each spelling a
     * device may report needs its own constant.
     */
    public static final String MODEL_M1902F1G = "M1902F1G";
    public static final String MODEL_MI_MIX_3_5G = "Mi Mix 3 5G";
    public static final String MODEL_MI_MIX3_5G = "Mi Mix3 5G";
    public static final String MODEL_REDMI_NOTE8_PRO = "Redmi Note8 Pro";
    public static final String MODEL_RED_RICE_NOTE8_PRO = "Red Rice Note8 Pro";

    public static final String MODEL_G7 = "G7";
    public static final String MODEL_2015105 = "2015105";
    public static final String MODEL_M1906G7G = "M1906G7G";
    public static final String MODEL_M1906G7I = "M1906G7I";
    public static final String MODEL_M1906G7E = "M1906G7E";
    public static final String MODEL_M1906G7T = "M1906G7T";

    /**
     * Board names that getBoardName returns in place of Build.BOARD; each becomes part of the
     * hashed input in buildSecret.
     */
    public static final String BOARD_UNIVERSAL9825 = "universal9825";
    public static final String BOARD_UNIVERSAL9820 = "universal9820";
    public static final String BOARD_UNIVERSAL9810 = "universal9810";
    public static final String BOARD_UNIVERSAL7904 = "universal7904";
    public static final String BOARD_DAVINCI = "davinci";
    public static final String BOARD_CEPHEUS = "cepheus";
    public static final String BOARD_PERSEUS = "perseus";
    public static final String BOARD_BEGONIA = "begonia";

    public static final String MODEL_SM_G973F = "SM-G973F";
    /**
     * The "/DS" variants append that suffix to the base model, giving for example "SM-G973F/DS".
     */
    public static final String MODEL_SM_G973F_DS = MODEL_SM_G973F + "/DS";
    public static final String MODEL_SM_G975F = "SM-G975F";
    public static final String MODEL_SM_G975F_DS = MODEL_SM_G975F + "/DS";
    public static final String MODEL_SM_G970F = "SM-G970F";
    public static final String MODEL_SM_G970F_DS = MODEL_SM_G970F + "/DS";

    public static final String MODEL_SM_N976F = "SM-N976F";
    public static final String MODEL_SM_N975F = "SM-N975F";
    public static final String MODEL_SM_N975F_DS = MODEL_SM_N975F + "/DS";
    public static final String MODEL_SM_N970F = "SM-N970F";
    public static final String MODEL_SM_N970F_DS = MODEL_SM_N970F + "/DS";

    public static final String MODEL_SM_M305F = "SM-M305F";
    public static final String MODEL_SM_M305F_DS = MODEL_SM_M305F + "/DS";
    public static final String MODEL_SM_M205F = "SM-M205F";
    public static final String MODEL_SM_M205F_DS = MODEL_SM_M205F + "/DS";
    public static final String MODEL_SM_M205FN = "SM-M205FN";

    public static final String MODEL_SM_N960F = "SM-N960F";
    public static final String MODEL_SM_G960F = "SM-G960F";
    public static final String MODEL_G960F = "G960F";

    public static final String MODEL_SM_G965F = "SM-G965F";
    public static final String MODEL_G965F = "G965F";


    public static final String MODEL_MI_9T = "Mi 9T";
    public static final String MODEL_MI_9_UPPER = "MI 9";
    public static final String MODEL_MI_9 = "Mi 9";

    /**
     * Supplies the locale that is mixed into every secret, so a different locale yields a
     * different secret.
     */
    @NonNull
    public final DeviceProperties2 deviceProperties;
    /**
     * Encodes the SHA-256 digest bytes into the returned string.
     */
    @NonNull
    public final PayloadCodec encodingUtils;
}
