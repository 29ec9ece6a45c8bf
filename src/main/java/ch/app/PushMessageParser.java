/*
 * Decrypts push notification payloads asynchronously and reads the encryption type from a
 * notification's extra data map.
 */
package ch.app;

import ch.clx.map.pushtan.notification.NotificationEncryptionType;

import java.util.Map;

public interface PushMessageParser {
    PromiseChain<NotificationDecryptedPayload> decryptMessage(String aeadAlgorithm, String encodedPayload, Map<String, String> encryptionInfo);
    NotificationEncryptionType parseEncryptionType(Map<String, String> extra);
}
