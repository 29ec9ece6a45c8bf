/*
 * Serializes values into a tagged binary form on top of DataOutputStream. writeObject checks the
 * runtime type, writes a tag byte and then the payload. Vectors go through writeVectorFrom, which
 * calls writeObject for every element, so vectors can nest inside vectors. The array helpers share
 * one pattern: reject more than 65535 elements by throwing the shared TOO_LONG, write the count as
 * a short, then write the elements without per-element tags. The public methods write single
 * tagged values, a raw short, or a vector led by a short header, so callers can build a message
 * piece by piece.
 */
package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import app.guard.L;

/**
 * Writes values tagged by type, with multi-byte values in big-endian order as DataOutputStream
 * writes them. Tags are 1 boolean, 2 byte, 3 char, 4 double, 5 float, 6 int, 7 long, 8 short, 9
 * UnsignedByteValue, 10 UnsignedShortValue, 11 String and 12 Vector. Tag 13 marks an array and is followed by its
 * element's tag. Every count is an unsigned two-byte field, so an array or vector holds at most
 * 65535 elements.
 */
public final class TypedOutputStream extends DataOutputStream implements TypedDataOutput {
   /**
    * A single instance, created when the class initializes and thrown by every length check below;
    * its message text comes from L.a.
    */
   private static final UnsupportedEncodingException TOO_LONG = new UnsupportedEncodingException(L.a(3605));

   private void writeLongs(long[] values) throws IOException {
      // The check runs before this helper writes anything, so the count itself never wraps.
      if (values.length > '\uffff') {
         throw TOO_LONG;
      } else {
         // Counts go out as two big-endian bytes: 3 elements give 00 03.
         this.writeShort(values.length);

         for(int i = 0; i < values.length; ++i) {
            // Each long takes 8 bytes: {1L} adds 00 00 00 00 00 00 00 01 after the count.
            this.writeLong(values[i]);
         }

      }
   }

   private void writeIdentifiers(UnsignedShortValue[] identifiers) throws IOException {
      if (identifiers.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(identifiers.length);

         for(int i = 0; i < identifiers.length; ++i) {
            // Only the low 16 bits of each value field are written.
            this.writeShort(identifiers[i].value);
         }

      }
   }

   private void writeChars(char[] values) throws IOException {
      if (values.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(values.length);

         for(int i = 0; i < values.length; ++i) {
            // Each char takes 2 bytes, so 'A' gives 00 41.
            this.writeChar(values[i]);
         }

      }
   }

   private void writeBooleans(boolean[] values) throws IOException {
      if (values.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(values.length);

         for(int i = 0; i < values.length; ++i) {
            // One byte per element: 01 for true, 00 for false.
            this.writeBoolean(values[i]);
         }

      }
   }

   private void writeFloats(float[] values) throws IOException {
      if (values.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(values.length);

         for(int i = 0; i < values.length; ++i) {
            // Each float goes out as its 4-byte IEEE bit pattern.
            this.writeFloat(values[i]);
         }

      }
   }

   private void writeShorts(short[] values) throws IOException {
      if (values.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(values.length);

         for(int i = 0; i < values.length; ++i) {
            this.writeShort(values[i]);
         }

      }
   }

   private void writeDoubles(double[] values) throws IOException {
      if (values.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(values.length);

         for(int i = 0; i < values.length; ++i) {
            this.writeDouble(values[i]);
         }

      }
   }

   private void writeInts(int[] values) throws IOException {
      if (values.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(values.length);

         for(int i = 0; i < values.length; ++i) {
            this.writeInt(values[i]);
         }

      }
   }

   // The first element is written as a bare short header, the rest as typed values.
   public final void writeHeadedVector(Vector vector) throws IOException {
      // Element 0 must be an Integer, or a ClassCastException is thrown; an empty vector throws
      // ArrayIndexOutOfBoundsException. [7, "a"] writes 00 07, then the count 00 01, then 0B 00 01
      // 61.
      this.writeShort((Integer)vector.elementAt(0));
      this.writeVectorFrom(vector, 1);
   }

   // Writes a value prefixed with its type tag; arrays use tag 13 followed by the element tag.
   private void writeObject(Object value) throws IOException {
      // Null has no tag, so it is rejected before any byte of this value is written; a null deep
      // inside a vector still fails after earlier elements are already in the stream.
      if (value == null) {
         throw new NullPointerException("Object is null, cannot determine type.");
      } else {
         boolean boolValue;
         if (value instanceof Boolean) {
            boolValue = (Boolean)value;
            // Boolean.TRUE gives 01 01.
            this.writeByte(1);
            this.writeBoolean(boolValue);
         } else {
            UnsignedByteValue unsignedByte;
            if (value instanceof UnsignedByteValue) {
               unsignedByte = (UnsignedByteValue)value;
               this.writeByte(9);
               this.writeByte(unsignedByte.value);
            } else {
               byte byteValue;
               if (value instanceof Byte) {
                  byteValue = (Byte)value;
                  this.writeByte(2);
                  this.writeByte(byteValue);
               } else {
                  char charValue;
                  if (value instanceof Character) {
                     charValue = (Character)value;
                     this.writeByte(3);
                     // 'A' gives 03 00 41.
                     this.writeChar(charValue);
                  } else {
                     double doubleValue;
                     if (value instanceof Double) {
                        doubleValue = (Double)value;
                        this.writeByte(4);
                        this.writeDouble(doubleValue);
                     } else {
                        float floatValue;
                        if (value instanceof Float) {
                           floatValue = (Float)value;
                           this.writeByte(5);
                           this.writeFloat(floatValue);
                        } else {
                           int intValue;
                           if (value instanceof Integer) {
                              intValue = (Integer)value;
                              this.writeByte(6);
                              // Integer 5 gives 06 00 00 00 05, the same bytes as
                              // writeTypedInt(5).
                              this.writeInt(intValue);
                           } else {
                              long longValue;
                              if (value instanceof Long) {
                                 longValue = (Long)value;
                                 this.writeByte(7);
                                 this.writeLong(longValue);
                              } else {
                                 UnsignedShortValue identifier;
                                 if (value instanceof UnsignedShortValue) {
                                    identifier = (UnsignedShortValue)value;
                                    this.writeByte(10);
                                    this.writeShort(identifier.value);
                                 } else {
                                    short shortValue;
                                    if (value instanceof Short) {
                                       shortValue = (Short)value;
                                       this.writeByte(8);
                                       this.writeShort(shortValue);
                                    } else {
                                       String string;
                                       if (value instanceof String) {
                                          string = (String)value;
                                          this.writeByte(11);
                                          // writeUTF adds its own 2-byte byte length and uses
                                          // modified UTF-8; it throws UTFDataFormatException if
                                          // the encoded form exceeds 65535 bytes.
                                          this.writeUTF(string);
                                       } else {
                                          Vector vector;
                                          if (value instanceof Vector) {
                                             vector = (Vector)value;
                                             this.writeByte(12);
                                             // Elements are written from index 0, each with its
                                             // own tag.
                                             this.writeVectorFrom(vector, 0);
                                          } else {
                                             boolean[] booleans;
                                             if (value instanceof boolean[]) {
                                                booleans = (boolean[])value;
                                                this.writeByte(13);
                                                this.writeByte(1);
                                                this.writeBooleans(booleans);
                                             } else {
                                                byte[] bytes;
                                                if (value instanceof byte[]) {
                                                   bytes = (byte[])value;
                                                   this.writeByte(13);
                                                   this.writeByte(2);
                                                   // The check follows the two tag bytes, so an
                                                   // oversized array fails with 0D 02 already written.
                                                   if (bytes.length > '\uffff') {
                                                      throw TOO_LONG;
                                                   }

                                                   this.writeShort(bytes.length);
                                                   // Bytes go out in one write instead of a loop; an
                                                   // empty array writes just 0D 02 00 00.
                                                   if (bytes.length > 0) {
                                                      this.write(bytes);
                                                   }
                                                } else {
                                                   char[] chars;
                                                   if (value instanceof char[]) {
                                                      chars = (char[])value;
                                                      this.writeByte(13);
                                                      this.writeByte(3);
                                                      this.writeChars(chars);
                                                   } else {
                                                      double[] doubles;
                                                      if (value instanceof double[]) {
                                                         doubles = (double[])value;
                                                         this.writeByte(13);
                                                         this.writeByte(4);
                                                         this.writeDoubles(doubles);
                                                      } else {
                                                         float[] floats;
                                                         if (value instanceof float[]) {
                                                            floats = (float[])value;
                                                            this.writeByte(13);
                                                            this.writeByte(5);
                                                            this.writeFloats(floats);
                                                         } else {
                                                            int[] ints;
                                                            if (value instanceof int[]) {
                                                               ints = (int[])value;
                                                               this.writeByte(13);
                                                               this.writeByte(6);
                                                               this.writeInts(ints);
                                                            } else {
                                                               long[] longs;
                                                               if (value instanceof long[]) {
                                                                  longs = (long[])value;
                                                                  this.writeByte(13);
                                                                  this.writeByte(7);
                                                                  this.writeLongs(longs);
                                                               } else {
                                                                  short[] shorts;
                                                                  if (value instanceof short[]) {
                                                                     shorts = (short[])value;
                                                                     this.writeByte(13);
                                                                     this.writeByte(8);
                                                                     this.writeShorts(shorts);
                                                                  } else {
                                                                     UnsignedByteValue[] unsignedBytes;
                                                                     if (value instanceof UnsignedByteValue[]) {
                                                                        unsignedBytes = (UnsignedByteValue[])value;
                                                                        this.writeByte(13);
                                                                        this.writeByte(9);
                                                                        this.writeUnsignedBytes(unsignedBytes);
                                                                     } else {
                                                                        UnsignedShortValue[] identifiers;
                                                                        if (value instanceof UnsignedShortValue[]) {
                                                                           identifiers = (UnsignedShortValue[])value;
                                                                           this.writeByte(13);
                                                                           this.writeByte(10);
                                                                           this.writeIdentifiers(identifiers);
                                                                        } else {
                                                                           String[] strings;
                                                                           if (value instanceof String[]) {
                                                                              strings = (String[])value;
                                                                              this.writeByte(13);
                                                                              this.writeByte(11);
                                                                              this.writeStrings(strings);
                                                                           } else {
                                                                              // Any other type, such as Object[] or a List, ends
                                                                              // here with nothing written for this value.
                                                                              if (!(value instanceof Vector[])) {
                                                                                 throw new IOException("Unsupported type.");
                                                                              }

                                                                              // This branch writes no tag here because
                                                                              // writeVectorArray writes its own 0D 0C pair.
                                                                              this.writeVectorArray((Vector[])value);
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   public final void writeTypedInt(int value) throws IOException {
      // 7 gives 06 00 00 00 07.
      this.writeByte(6);
      this.writeInt(value);
   }

   private void writeUnsignedBytes(UnsignedByteValue[] unsignedBytes) throws IOException {
      if (unsignedBytes.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(unsignedBytes.length);

         for(int i = 0; i < unsignedBytes.length; ++i) {
            // Each element contributes one byte: the low 8 bits of its value field.
            this.writeByte(unsignedBytes[i].value);
         }

      }
   }

   private void writeStrings(String[] strings) throws IOException {
      if (strings.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(strings.length);

         for(int i = 0; i < strings.length; ++i) {
            // Each string carries its own 2-byte length: {"a", "bc"} gives 00 02, 00 01 61, 00 02
            // 62 63.
            this.writeUTF(strings[i]);
         }

      }
   }

   public final void writeTypedByte(int value) throws IOException {
      // Tag 9 is the UnsignedByteValue tag, so a reader decodes this value as an UnsignedByteValue.
      // Only the low 8 bits are written, so 300 goes out as 44.
      this.writeByte(9);
      this.writeByte(value);
   }

   public final void writeCount(int count) throws IOException {
      // No range check: 70000 is written as 70000 & 0xFFFF = 4464.
      this.writeShort(count);
   }

   // Writes the element count from start onward, then each element as a typed value; null writes a count of 0.
   private void writeVectorFrom(Vector vector, int start) throws IOException {
      // A null vector writes a count of 00 00 and no elements.
      if (vector != null) {
         // With start 1 and a 3-element vector, length is 2 and elements 1 and 2 are written.
         int length = vector.size() - start;
         if (length > '\uffff') {
            throw TOO_LONG;
         }

         this.writeShort(length);

         for(int i = start; i < start + length; ++i) {
            // A null or unsupported element throws partway through, after the count and earlier
            // elements are written.
            this.writeObject(vector.elementAt(i));
         }
      } else {
         this.writeShort(0);
      }

   }

   public final void writeRawShort(int value) throws IOException {
      // Writes two bytes, the low 16 bits, with no tag and no range check.
      this.writeShort(value);
   }

   public final void writeTypedString(String value) throws IOException {
      // A null value makes writeUTF throw NullPointerException after tag 0B is already written.
      this.writeByte(11);
      this.writeUTF(value);
   }

   public final void writeTypedBytes(byte[] bytes) throws IOException {
      this.writeByte(13);
      this.writeByte(2);
      // Same bytes as the byte[] branch of writeObject; a null array throws NullPointerException
      // after the two tag bytes.
      if (bytes.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(bytes.length);
         if (bytes.length > 0) {
            this.write(bytes);
         }

      }
   }

   private void writeVectorArray(Vector[] vectors) throws IOException {
      // The tag pair is written before the length check, so an oversized array fails after those
      // two bytes.
      this.writeByte(13);
      this.writeByte(12);
      if (vectors.length > '\uffff') {
         throw TOO_LONG;
      } else {
         this.writeShort(vectors.length);

         for(int i = 0; i < vectors.length; ++i) {
            Vector v = vectors[i];
            // A null entry is rejected rather than written as an empty vector, as writeVectorFrom
            // would do; vectors before it are already written.
            if (v == null) {
               throw new NullPointerException((new StringBuilder("Item at index ")).append(i).append(" is null.").toString());
            }

            this.writeVectorFrom(v, 0);
         }

      }
   }

   public final void writeTypedShort(int value) throws IOException {
      // Tag 10 is the UnsignedShortValue tag, so a reader decodes this value as an UnsignedShortValue.
      this.writeByte(10);
      // Only the low 16 bits are kept, so 65535 and -1 both produce FF FF.
      this.writeShort(value);
   }

   public TypedOutputStream(OutputStream out) {
      // Every write goes directly to out through the DataOutputStream methods; this class adds no
      // buffering of its own.
      super(out);
   }
}
