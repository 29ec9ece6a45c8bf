/*
 * Declares byte-array encrypt and decrypt operations; only the deprecated decryptLegacy declares
 * checked exceptions, covering key, algorithm, padding and block-size failures from the Java
 * crypto API.
 */
package ch.app;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface ByteCipher {

    byte[] decrypt(byte[] data);

    byte[] encrypt(byte[] clear) ;

    @Deprecated
    byte[]  decryptLegacy(byte[] encrypted) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
