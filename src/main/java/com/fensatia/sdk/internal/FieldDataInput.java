package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import app.guard.StringLookup;

public final class FieldDataInput extends DataInputStream implements FieldTypes {
    public FieldDataInput(InputStream in) {
        super(in);
    }

    private Object readValue() throws IOException {
        int c = super.readUnsignedByte();
        IOException e2;
        if (c == 255) {
            try {
                byte[] b = new byte[super.readUnsignedShort()];
                if (b.length > 0) {
                    super.readFully(b);
                }

                return b;
            } catch (IOException e) {
                e2 = e;
            }
        } else {

            try {
                switch(c) {
                    case 1:
                        return super.readBoolean() ? Boolean.TRUE : Boolean.FALSE;
                    case 2:
                        return new Byte(super.readByte());
                    case 3:
                        return new Character(super.readChar());
                    case 4:
                        return new Double(super.readDouble());
                    case 5:
                        return new Float(super.readFloat());
                    case 6:
                        return new Integer(super.readInt());
                    case 7:
                        return new Long(super.readLong());
                    case 8:
                        return new Short(super.readShort());
                    case 9:
                        return new UnsignedByteValue(super.readUnsignedByte());
                    case 10:
                        return new UnsignedShortValue(super.readUnsignedShort());
                    case 11:
                        return super.readUTF();
                    case 12:
                        return this.readFields(new Vector());
                    case 13: {
                        int elementType = super.readUnsignedByte();
                        int length;
                        int i;
                        if (elementType != 255) {
                            switch(elementType) {
                                case 1:
                                    length = super.readUnsignedShort();
                                    boolean[] booleans = new boolean[length];

                                    for(i = 0; i < length; ++i) {
                                        booleans[i] = super.readBoolean();
                                    }

                                    return booleans;
                                case 2:
                                    byte[] bytes = new byte[super.readUnsignedShort()];
                                    if (bytes.length > 0) {
                                        super.readFully(bytes);
                                    }

                                    return bytes;
                                case 3:
                                    length = super.readUnsignedShort();
                                    char[] chars = new char[length];

                                    for(i = 0; i < length; ++i) {
                                        chars[i] = super.readChar();
                                    }

                                    return chars;
                                case 4:
                                    length = super.readUnsignedShort();
                                    double[] doubles = new double[length];

                                    for(i = 0; i < length; ++i) {
                                        doubles[i] = super.readDouble();
                                    }

                                    return doubles;
                                case 5:
                                    length = super.readUnsignedShort();
                                    float[] floats = new float[length];

                                    for(i = 0; i < length; ++i) {
                                        floats[i] = super.readFloat();
                                    }

                                    return floats;
                                case 6:
                                    length = super.readUnsignedShort();
                                    int[] ints = new int[length];

                                    for(i = 0; i < length; ++i) {
                                        ints[i] = super.readInt();
                                    }

                                    return ints;
                                case 7:
                                    length = super.readUnsignedShort();
                                    long[] longs = new long[length];

                                    for(i = 0; i < length; ++i) {
                                        longs[i] = super.readLong();
                                    }

                                    return longs;
                                case 8:
                                    length = super.readUnsignedShort();
                                    short[] shorts = new short[length];

                                    for(i = 0; i < length; ++i) {
                                        shorts[i] = super.readShort();
                                    }

                                    return shorts;
                                case 9:
                                    length = super.readUnsignedShort();
                                    UnsignedByteValue[] unsignedBytes = new UnsignedByteValue[length];

                                    for(i = 0; i < length; ++i) {
                                        unsignedBytes[i] = new UnsignedByteValue(super.readUnsignedByte());
                                    }

                                    return unsignedBytes;
                                case 10:
                                    length = super.readUnsignedShort();
                                    UnsignedShortValue[] unsignedShorts = new UnsignedShortValue[length];

                                    for(i = 0; i < length; ++i) {
                                        unsignedShorts[i] = new UnsignedShortValue(super.readUnsignedShort());
                                    }

                                    return unsignedShorts;
                                case 11:
                                    length = super.readUnsignedShort();
                                    String[] strings = new String[length];

                                    for(i = 0; i < length; ++i) {
                                        strings[i] = super.readUTF();
                                    }

                                    return strings;
                                case 12:
                                    length = super.readUnsignedShort();
                                    Vector[] vectors = new Vector[length];

                                    for(i = 0; i < length; ++i) {
                                        vectors[i] = this.readFields(new Vector());
                                    }

                                    return vectors;
                                case 13:
                                    throw new IOException("Nested arrays not supported yet.");
                                default:
                                    throw new IOException(new StringBuilder("Invalid field type, found type ").append(c).append(StringLookup.get(1511)).toString());
                            }

                        } else {
                            length = super.readUnsignedShort();
                            byte[] bytes = new byte[length];
                            if (bytes.length > 0) {
                                super.readFully(bytes);
                            }

                            return bytes;
                        }
                    }
                    default:
                        throw new IOException(new StringBuilder("Invalid field type, found type ").append(c).append(StringLookup.get(1511)).toString());
                }
            } catch (IOException e3) {
                e2 = e3;
            }
        }

        if (c > 0 && c <= FieldTypes.TYPE_NAMES.length) {
            throw new IOException(new StringBuilder("Failed to read  ").append(FieldTypes.TYPE_NAMES[c - 1]).append(" field. ").append(e2.getMessage()).toString());
        } else {
            throw e2;
        }
    }

    private Vector readFields(Vector fields) throws IOException {
        int count = this.readCount("Could not read field count.");
        int i = 0;

        while(i < count) {
            try {
                fields.addElement(this.readValue());
                ++i;
            } catch (IOException e) {
                throw new IOException(new StringBuilder("Could not read field ").append(i + 1).append(". ").append(e.getMessage()).toString());
            }
        }

        return fields;
    }

    public final int readIntChecked(String message) throws IOException {
        try {
            int b = super.readByte();
            if (b == 6) {
                return super.readInt();
            } else {
                throw new IOException("Expected int.");
            }
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(message).append(" ").append(e.getMessage()).toString());
        }
    }

    public final int readUnsignedShortChecked(String message) throws IOException {
        try {
            return super.readUnsignedShort();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(message).append(" ").append(e.getMessage()).toString());
        }
    }

    public final int readUnsignedByteChecked(String message) throws IOException {
        try {
            byte b = super.readByte();
            if (b == 9) {
                return super.readUnsignedByte();
            } else {
                throw new IOException("Expected unsigned byte.");
            }
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(message).append(" ").append(e.getMessage()).toString());
        }
    }

    public final int readTaggedUnsignedShort(String message) throws IOException {
        try {
            byte b = super.readByte();
            if (b == 10) {
                return super.readUnsignedShort();
            } else {
                throw new IOException("Expected unsigned short.");
            }
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(message).append(" ").append(e.getMessage()).toString());
        }
    }

    public final String readUtfChecked(String message) throws IOException {
        try {
            byte b = super.readByte();
            if (b == 11) {
                return super.readUTF();
            } else {
                throw new IOException("Expected UTF8 String.");
            }
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(message).append(" ").append(e.getMessage()).toString());
        }
    }

    public final byte[] readByteArray() throws IOException {
        if (super.readByte() != 13) {
            throw new IOException("Expected array.");
        } else if (super.readByte() != 2) {
            throw new IOException("Expected bytes.");
        } else {
            byte[] val = new byte[super.readUnsignedShort()];
            if (val.length > 0) {
                super.readFully(val);
            }

            return val;
        }
    }

    public final byte[] readByteArrayChecked(String message) throws IOException {
        try {
            return this.readByteArray();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(message).append(" ").append(e.getMessage()).toString());
        }
    }

    public final Vector readCountedVector() throws IOException {
        Vector fields = new Vector();
        fields.addElement(new Integer(this.readUnsignedShort()));
        return this.readFields(fields);
    }

    public final int readLength() throws IOException {
        return super.readUnsignedShort();
    }

    public final int readCount(String message) throws IOException {
        try {
            return this.readUnsignedShort();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(message).append(" ").append(e.getMessage()).toString());
        }
    }
}
