package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * A public key set needs the parameters' count of keys of the parameters' length; a null key is reported before a
 * wrong count, and the holder keeps its own copy.
 */
public class PublicKeyHolderTest {

    @Test
    public void keysAreCheckedAgainstTheParametersAndCopied() {
        ParamSet params = new ParamSet(2, 3);
        byte[][] keys = {new byte[3], new byte[3]};

        assertThrows(NullPointerException.class, () -> new PublicKeyHolder(params, new byte[][]{null}));
        assertThrows(IllegalArgumentException.class, () -> new PublicKeyHolder(params, new byte[][]{new byte[3]}));
        assertThrows(IllegalArgumentException.class, () -> new PublicKeyHolder(params, new byte[][]{new byte[3], new byte[2]}));
        PublicKeyHolder holder = new PublicKeyHolder(params, keys);
        keys[0][0] = 7;
        assertEquals(0, holder.keys[0][0]);
    }
}
