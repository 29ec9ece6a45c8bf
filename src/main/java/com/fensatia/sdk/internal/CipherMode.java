/*
 * Names the two cipher directions; each carries its encrypt flag, which is true only for ENCRYPT.
 */
package com.fensatia.sdk.internal;

public enum CipherMode {

    ENCRYPT(true),//对数据编码
    DECRYPT(false); //对数据解码

    protected final boolean encrypt;

    private CipherMode(boolean encrypt) {
        this.encrypt = encrypt;
    }

}
