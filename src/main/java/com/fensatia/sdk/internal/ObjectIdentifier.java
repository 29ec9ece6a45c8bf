package com.fensatia.sdk.internal;

/** An ASN.1 object identifier in dotted form; a child appends its arcs to its parent's. */
public class ObjectIdentifier {
    private final String id;

    public ObjectIdentifier(String id) {
        this.id = id;
    }

    public ObjectIdentifier(ObjectIdentifier parent, String branch) {
        this(parent.getId() + "." + branch);
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectIdentifier && id.equals(((ObjectIdentifier) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
