package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes every object in canonical form, so a canonical stream is simply this same stream.
 */
final class EncodingOutputStream
    extends BaseEncodingStream
{
    public EncodingOutputStream(OutputStream os)
    {
        super(os);
    }

    @Override
    public final EncodingOutputStream toCanonicalStream()
    {
        return this;
    }

    @Override
    public final void writeElements(Encodable[] v)
        throws IOException
    {
        for (int i = 0; i != v.length; i++)
        {
            // Each element is made canonical and written with its tag, so nested contents come out
            // canonical too.
            v[i].toPrimitive().toCanonicalForm().writeTo(this, true);
        }
    }

    @Override
    public final void writePrimitives(PrimitiveObject[] objs)
        throws IOException
    {
        for (int i = 0; i != objs.length; i++)
        {
            objs[i].toCanonicalForm().writeTo(this, true);
        }
    }

    @Override
    public final void writePrimitive(PrimitiveObject obj)
        throws IOException
    {
        obj.toCanonicalForm().writeTo(this, true);
    }
}
