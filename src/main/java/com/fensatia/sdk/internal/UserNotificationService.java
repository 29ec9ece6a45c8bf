/*
 * Runs each block of a stored secret through a BlockProcessor and folds the processed blocks into
 * one byte array with BlockUtil.xor.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.guard.StringLookup;

public final class UserNotificationService {
    
    public static byte[] encrypt(final BlockProcessor service, 
                                 final SecretStorage.SecretHolder holder) throws com.fensatia.sdk.SecureDataFailed {
        byte[][] blocks = BlockUtil.split(holder.getSecret().toBytes());
        // The accumulator starts as an empty array; if split yields no blocks, that empty array is
        // returned.
        byte[] iv = new byte[0];
        int blockCount = blocks.length;
        for (int i = 0; i < blockCount; i++) {
            byte[] block = blocks[i];
            BlockProcessor service_ = service;
            try {
                // Blocks are processed in split order, each result joined to the running value.
                byte[] data = service_.process(block);
                iv = BlockUtil.xor(iv, data);
            } catch (NoSuchPaddingException | InvalidKeyException | NoSuchAlgorithmException
                    | InvalidAlgorithmParameterException | InvalidParameterSpecException
                    | IllegalBlockSizeException | BadPaddingException ex) {
                // Every crypto failure becomes SecureDataFailed with a looked-up message, and the
                // caught exception is not passed on.
                throw new com.fensatia.sdk.SecureDataFailed(StringLookup.get(3389));
            }
        }
        return iv;
    }
    
}
