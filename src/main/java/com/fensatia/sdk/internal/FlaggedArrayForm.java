package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

/**
 * One BIT STRING joined from BIT STRING parts: their data octets in order, with the last part's
 * unused-bits count (the parts before it are whole octets).
 */
public final class FlaggedArrayForm extends ArrayForm {
    public FlaggedArrayForm(boolean unused, DerEncodable[] parts) {
        super(join(parts));
    }

    private static byte[] join(DerEncodable[] parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        for (DerEncodable part : parts) {
            byte[] content = ((ArrayForm) part.toDerObject()).content;
            out.write(content, 1, content.length - 1);
        }
        byte[] joined = out.toByteArray();
        if (parts.length > 0) {
            joined[0] = ((ArrayForm) parts[parts.length - 1].toDerObject()).content[0];
        }
        return joined;
    }
}
