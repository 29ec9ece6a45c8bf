/*
 * Writes and reads ConnectionContextAction objects tagged with an int id from a ClassRegistry.
 * write looks up the object's class id, writes it as four bytes, then lets the object write its
 * own state. read reads the id, creates the registered class with its no-argument constructor,
 * then lets the new object read the rest. Both sides must register the same classes under the same
 * ids.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.guard.StringLookup;

public final class EmCert {
    protected ClassRegistry registry = new ClassRegistry();

    public final Class registerClass(int id, Class cls) {
        return (Class) registry.put(id, cls);
    }

    // Each object on the stream is prefixed with the id its class was registered under
    public final ConnectionContextAction read(DataInputStream cdata) throws IOException {
        int id = cdata.readInt();
        Class cls = (Class) registry.findClass(id);
        if (cls == null) {
            throw new RuntimeException(StringLookup.lookup(2572).concat(String.valueOf(id)));
        }
        ConnectionContextAction obj;
        try {
            // newInstance needs an accessible no-argument constructor. Any failure becomes an
            // IOException that carries only the message.
            obj = (ConnectionContextAction) cls.newInstance();
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
        obj.read(cdata);
        return obj;
    }

    public final void write(DataOutputStream client, ConnectionContextAction server) throws IOException {
        Number id = (Integer) registry.findId(server.getClass());
        // An unregistered class fails here, before any bytes have been written to the stream.
        if (id == null) {
            throw new RuntimeException(new StringBuilder("Please register Externalizable class: ").append(server.getClass()
                    .getName()).toString());
        }
        client.writeInt(id.intValue());
        server.write(client);
    }
}
