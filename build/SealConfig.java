import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Build step: seals plain JSON the way the app's CryptoEngineImpl.encrypt does (Base64 of AES/CBC/PKCS5
 * with the 16-byte key and IV of assets/Configuration.json), so the app reads it through its own cipher.
 * Usage: java SealConfig.java Configuration.json in.json out [in.json out ...]
 */
public class SealConfig {
    public static void main(String[] args) throws Exception {
        String keys = Files.readString(Path.of(args[0]));
        byte[] key = Arrays.copyOf(value(keys, "EncryptionKey").getBytes(StandardCharsets.UTF_8), 16);
        byte[] iv = Arrays.copyOf(value(keys, "EncryptionKeyIV").getBytes(StandardCharsets.UTF_8), 16);
        for (int i = 1; i + 1 < args.length; i += 2) {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(Files.readAllBytes(Path.of(args[i])));
            Files.write(Path.of(args[i + 1]), Base64.getEncoder().encode(sealed));
        }
    }

    static String value(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        if (!m.find()) throw new IllegalArgumentException(name + " missing");
        return m.group(1);
    }
}
