package ch.app

import java.io.IOException
import java.security.KeyPair
import java.security.PrivateKey
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each alias is kept as three files: the alias plus PRIVATE_KEY_SUFFIX, plus PUBLIC_KEY_SUFFIX,
 * and plus the inherited suffix. The private key file has one layer, the derived key; the other
 * two add a key pair layer on top.
 */
@Singleton
class EncryptedKeyStore @Inject constructor(
  encryptionService: CipherEngine,
  fileService: FileStorage,
  settings: CryptoSettings,
  keyDerivationService: KeyDeriver,
  keyGenerator: KeyManager2,
) : SecureStorage(encryptionService, fileService, settings, keyDerivationService, keyGenerator) {
  companion object {
    /**
     * These suffixes are part of the stored file names, so changing them leaves existing files
     * unreachable for every alias.
     */
    private const val PUBLIC_KEY_SUFFIX = "_616c2629-7e56-48d3-a259-da1406ee516a"
    private const val PRIVATE_KEY_SUFFIX = "_dad90e4a-48ba-4440-a21c-139a1a5c90c1"
  }
  /**
   * Never throws: a missing file, a wrong secret or a mismatched check value all give false.
   */
  override fun verify(keyAlias: String, secret: String): Boolean {
    return try {
      // Lee la clave privada cifrada
      val privateKeyEncryptedBytes = fileService.readFile("$keyAlias$PRIVATE_KEY_SUFFIX", false)!!
      val aesKey = keyDerivationService.deriveDefaultKey(secret, keyAlias)
      // Descifra la clave privada cifrada para obtener un arreglo de bytes que se puede usar para crear el objeto PrivateKey
      val privateKeyBytes = encryptionService.decryptInsecure(privateKeyEncryptedBytes, aesKey.encoded)
      val privateKey: PrivateKey = keyGenerator.decodePrivateKey(privateKeyBytes)!!
      // Lee el valor de disponibilidad cifrado
      val checkBytes = fileService.readFile("$keyAlias$suffix", false)!!
      // The key pair layer is removed first, then the derived key layer, in reverse of the order
      // storeKey applies them.
      val checkEncrypted = encryptionService.decryptWithParams(checkBytes, privateKey)
      val checkValueDecrypted = encryptionService.decryptInsecure(checkEncrypted, aesKey.encoded)
      String(checkValueDecrypted) == checkValue
    } catch (e: Exception) {
      false
    }
  }

  // Este método cifra el contenido
  // 1. Lee la clave privada cifrada de un archivo.
  // 2. La descifra utilizando una clave derivada a partir del secreto proporcionado.
  // 3. Decodifica la clave privada.
  // 4. Valida la consistencia de la clave leyendo y verificando un valor de disponibilidad.
  // 5. Recupera la clave simétrica almacenada, cifra con ella el contenido dado y retorna el resultado cifrado.
  override fun encrypt(content: ByteArray, keyAlias: String, secret: String): ByteArray {
    try {
      // Lee la clave privada cifrada
      val privateKeyEncryptedBytes = fileService.readFile("$keyAlias$PRIVATE_KEY_SUFFIX", false)!!
      // An empty private key file is treated as no key for this alias, the same test hasStoredKeys
      // uses.
      if (privateKeyEncryptedBytes.isEmpty()) {
        throw WrappedException2.WrappedUnknownError()
      }
      val aesKey = keyDerivationService.deriveDefaultKey(secret, keyAlias)
      // Descifra la clave privada cifrada para obtener un arreglo de bytes que se puede usar para crear el objeto PrivateKey
      val privateKeyBytes = encryptionService.decryptInsecure(privateKeyEncryptedBytes, aesKey.encoded)
      val privateKey: PrivateKey = keyGenerator.decodePrivateKey(privateKeyBytes)!!
      val checkBytes = fileService.readFile("$keyAlias$suffix", false)!!
      val checkEncrypted = encryptionService.decryptWithParams(checkBytes, privateKey)
      val checkValueDecrypted = encryptionService.decryptInsecure(checkEncrypted, aesKey.encoded)
      // Valida que el valor de disponibilidad descifrado coincida con el esperado
      if (checkValue != String(checkValueDecrypted)) {
        throw WrappedException2.WrappedUnknownError()
      }

      // Lee la clave simétrica almacenada y la descifra
      val publicKeyEncryptedBytes = fileService.readFile("$keyAlias$PUBLIC_KEY_SUFFIX", false)!!
      val publicKeyDecrypted = encryptionService.decryptWithParams(publicKeyEncryptedBytes, privateKey)
      val pub = encryptionService.decryptInsecure(publicKeyDecrypted, aesKey.encoded)
      // The content is encrypted with the stored symmetric key, not with the key pair.
      return encryptionService.encryptInsecure(content, pub)
    } catch (e: Exception) {
      // Every failure, including the check value mismatch above, reaches the caller as
      // WrappedUnknownError with the cause attached.
      throw WrappedException2.WrappedUnknownError(e)
    }
  }

  /**
   * This matches verify, but the outer layer of the check file is removed with decryptLegacy.
   */
  override fun verifyLegacy(keyAlias: String, secret: String): Boolean {
    return try {
      // Lee la clave privada cifrada
      val privateKeyEncryptedBytes = fileService.readFile("$keyAlias$PRIVATE_KEY_SUFFIX", false)!!
      val aesKey = keyDerivationService.deriveDefaultKey(secret, keyAlias)
      // Descifra la clave privada cifrada para obtener un arreglo de bytes que se puede usar para crear el objeto PrivateKey
      val privateKeyBytes = encryptionService.decryptInsecure(privateKeyEncryptedBytes, aesKey.encoded)
      val privateKey: PrivateKey = keyGenerator.decodePrivateKey(privateKeyBytes)!!
      // Lee el valor de disponibilidad cifrado
      val checkBytes = fileService.readFile("$keyAlias$suffix", false)!!
      val checkEncrypted = encryptionService.decryptLegacy(checkBytes, privateKey)
      val checkValueDecrypted = encryptionService.decryptInsecure(checkEncrypted, aesKey.encoded)
      String(checkValueDecrypted) == checkValue
    } catch (e: Exception) {
      false
    }
  }
  // Este método genera y almacena las claves del alias proporcionado
  // Realiza los siguientes pasos:
  // 1. Verifica si ya existen claves para el alias proporcionado. Si es así, lanza una excepción.
  // 2. Genera un par de claves y una clave simétrica, y deriva una clave a partir del secreto.
  // 3. Almacena la clave privada cifrada con la clave derivada.
  // 4. Almacena la clave simétrica y un valor de disponibilidad, cifrados con la clave derivada y después con la clave pública.
  override fun storeKey(keyAlias: String, secret: String) {
    try {
      // Verifica si ya existen claves con el mismo alias
      if (hasStoredKeys(keyAlias)) throw WrappedException2.WrappedTimeoutError()
      val publicKeyEncryptedBytes = fileService.readFile("$keyAlias$PUBLIC_KEY_SUFFIX", false)!!
      // A non-empty symmetric key file also blocks creation, even when the private key file is
      // empty.
      if (publicKeyEncryptedBytes.isNotEmpty()) throw WrappedException2.WrappedTimeoutError()
      val pair: KeyPair = keyGenerator.generateKeyPair()
      val symkey: SecretKey = keyGenerator.secretKey
      // The readers use deriveDefaultKey, so they open these files only if this yields the same
      // key.
      val aesKey = keyDerivationService.deriveKey(secret, keyAlias, version)

      // Cifra la clave privada con la clave derivada
      val privateKeyEncrypted = encryptionService.encryptInsecure(pair.private.encoded, aesKey.encoded)
      // The private key file is written first. hasStoredKeys tests only this file, so a failure
      // after this line still leaves the alias counted as stored.
      fileService.saveBytesWithOptions("$keyAlias$PRIVATE_KEY_SUFFIX", privateKeyEncrypted, false)

      // Cifra la clave simétrica con la clave derivada y después con la clave pública
      val publicKeyEncrypted = encryptionService.encryptInsecure(symkey.encoded, aesKey.encoded)
      val fullPublicKeyEncrypted = encryptionService.encryptWithParams(publicKeyEncrypted, pair.public)
      fileService.saveBytesWithOptions("$keyAlias$PUBLIC_KEY_SUFFIX", fullPublicKeyEncrypted, false)

      // Cifra el valor de disponibilidad con la clave derivada y después con la clave pública
      val checkBytes = checkValue.toByteArray()
      val symk = encryptionService.encryptInsecure(checkBytes, aesKey.encoded)
      val checkEncrypted = encryptionService.encryptWithParams(symk, pair.public)
      fileService.saveBytesWithOptions("$keyAlias$suffix", checkEncrypted, false)
    } catch (e: Exception) {
      // An existing-key error reaches the caller as RuntimeException. Every other failure becomes
      // WrappedUnknownError.
      if (e is WrappedException2) {
        throw RuntimeException(e)
      }
      throw WrappedException2.WrappedUnknownError(e)
    }
  }

  /**
   * The results of removeFile are not checked, and deleteFile runs even if a removal failed.
   */
  override fun deleteKey(keyAlias: String) {
    fileService.removeFile("$keyAlias$PUBLIC_KEY_SUFFIX")
    fileService.removeFile("$keyAlias$PRIVATE_KEY_SUFFIX")
    fileService.removeFile("$keyAlias$suffix")
    deleteFile(keyAlias)
  }

  override fun decryptLegacy(content: ByteArray, keyAlias: String, secret: String): ByteArray {
    // The key is derived outside the try block, so a derivation failure is not wrapped in
    // WrappedUnknownError.
    val key = keyDerivationService.deriveDefaultKey(secret, keyAlias)
    try {
      // Lee la clave privada cifrada
      val privateKeyBytes = fileService.readFile("$keyAlias$PRIVATE_KEY_SUFFIX", false)!!
      if (privateKeyBytes.isEmpty()) {
        throw WrappedException2.WrappedCryptoError()
      }
      val privateKeyDecrypted = encryptionService.decryptInsecure(privateKeyBytes, key.encoded)
      val privateKey: PrivateKey = keyGenerator.decodePrivateKey(privateKeyDecrypted)!!
      val checkBytes = fileService.readFile("$keyAlias$suffix", false)!!
      val checkValueDecrypted = encryptionService.decryptLegacy(checkBytes, privateKey)
      val checkValueProvided = encryptionService.decryptInsecure(checkValueDecrypted, key.encoded)
      if (String(checkValueProvided) != checkValue) throw WrappedException2.WrappedUnknownError()
      val decryptablePublicKeyBytes = fileService.readFile("$keyAlias$PUBLIC_KEY_SUFFIX", false)!!
      val publicKeyDecrypted = encryptionService.decryptLegacy(decryptablePublicKeyBytes, privateKey)
      val pub = encryptionService.decryptInsecure(publicKeyDecrypted, key.encoded)
      // The content is decrypted only after the check value has matched.
      return encryptionService.decryptInsecure(content, pub)
    } catch (e: Exception) {
      throw WrappedException2.WrappedUnknownError(e)
    }
  }


  override fun decrypt(content: ByteArray, keyAlias: String, secret: String): ByteArray {
    val key = keyDerivationService.deriveDefaultKey(secret, keyAlias)
    // If derivation returns null, this throws NullPointerException before decryptWithKey runs, so
    // it is not wrapped.
    return decryptWithKey(content, keyAlias, key!!)
  }

  /**
   * This takes a key that has already been derived. The check value must match before the stored
   * symmetric key is read.
   */
  override fun decryptWithKey(content: ByteArray, keyAlias: String, aesKey: SecretKey): ByteArray {
    try {
      // Lee la clave privada cifrada y la descifra
      val privateKeyBytes = fileService.readFile("$keyAlias$PRIVATE_KEY_SUFFIX", false)!!
      if (privateKeyBytes.isEmpty()) {
        throw WrappedException2.WrappedCryptoError()
      }
      val privateKeyDecrypted = encryptionService.decryptInsecure(privateKeyBytes, aesKey.encoded)
      val privateKey: PrivateKey = keyGenerator.decodePrivateKey(privateKeyDecrypted)!!
      // Lee el valor de disponibilidad cifrado y lo descifra
      val checkBytes = fileService.readFile("$keyAlias$suffix", false)!!
      val checkEncrypted = encryptionService.decryptWithParams(checkBytes, privateKey)
      val checkValueDecrypted = encryptionService.decryptInsecure(checkEncrypted, aesKey.encoded)
      // Se valida que la clave privada y la clave simétrica sean correctas
      if (String(checkValueDecrypted) != checkValue) throw WrappedException2.WrappedUnknownError()
      // Lee la clave simétrica almacenada y la descifra
      val publicKeyBytes = fileService.readFile("$keyAlias$PUBLIC_KEY_SUFFIX", false)!!
      val publicKeyDecrypted = encryptionService.decryptWithParams(publicKeyBytes, privateKey)
      val pub = encryptionService.decryptInsecure(publicKeyDecrypted, aesKey.encoded)
      return encryptionService.decryptInsecure(content, pub)
    } catch (e: Exception) {
      throw WrappedException2.WrappedUnknownError(e)
    }
  }

  // Si no se puede leer el archivo, se asume que las claves ya existen
  fun hasStoredKeys(keyAlias: String): Boolean {
    try {
      // Only the private key file is tested. The other two files are not looked at.
      val privateKeyBytes = fileService.readFile("$keyAlias$PRIVATE_KEY_SUFFIX", false)
      return privateKeyBytes.isNotEmpty()
    } catch (e: IOException) {
      return true
    }
  }
}
