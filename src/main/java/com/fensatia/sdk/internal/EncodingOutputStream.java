/*
 * A DerOutput over an OutputStream that encodes each written object through its own encode method
 * with its tag included. createLog returns this same stream.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

final class EncodingOutputStream
    extends DerOutput
{
    public EncodingOutputStream(OutputStream os)
    {
        super(os);
    }

    @Override
    public final EncodingOutputStream createLog()
    {
        return this;
    }

    @Override
    public final void writeAllRelatives(DerEncodable[] v)
        throws IOException
    {
        for (int i = 0; i != v.length; i++)
        {
            // Each element is converted to its DER object and then its primitive form before
            // encoding.
            v[i].toDerObject().toObject().encode(this, true);
        }
    }

    @Override
    public final void writeAll(DerObject[] objs)
        throws IOException
    {
        for (int i = 0; i != objs.length; i++)
        {
            objs[i].toObject().encode(this, true);
        }
    }

    @Override
    public final void writeOne(DerObject obj)
        throws IOException
    {
        obj.toObject().encode(this, true);
    }
}
