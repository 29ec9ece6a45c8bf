/*
 * Moves an object's state to and from byte arrays through Java data streams. writeTo has the
 * action write into a DataOutputStream over a growing buffer and returns the buffer's bytes.
 * readFrom wraps an array in a DataInputStream and has the action read from it. readAll drains any
 * InputStream into one array. IOExceptions from the action pass through to the caller, but
 * failures while closing the streams are dropped.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.guard.StringLookup;

public final class ExternalizableUtil {
    public static void readFrom(ConnectionContextAction action, byte[] data) throws IOException {
        // Both arguments are checked before any stream exists, so a null fails at once with
        // NullPointerException.
        if(action == null) {
            throw new NullPointerException("Externalizable object is not initialized.");
        } else if(data == null) {
            throw new NullPointerException(StringLookup.get(3965));
        } else {
            InputStream input = null;
            DataInputStream dataInput = null;

            try {
                input = new ByteArrayInputStream(data);
                dataInput = new DataInputStream(input);
                action.read(dataInput);
            } catch (IOException e) {
                throw e;
            } finally {
                // The data wrapper is closed before the stream under it. Errors while closing are
                // swallowed, so they cannot hide the action's own exception.
                if(dataInput != null) {
                    try {
                        dataInput.close();
                    } catch (IOException e) {
                        ;
                    }
                }

                if(input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        ;
                    }
                }

            }

        }
    }

    public static byte[] writeTo(ConnectionContextAction action) throws IOException {
        if(action == null) {
            throw new NullPointerException("Externalizable object is not initialized.");
        } else {
            ByteArrayOutputStream output = null;
            DataOutputStream dataOutput = null;

            byte[] result;
            try {
                output = new ByteArrayOutputStream();
                dataOutput = new DataOutputStream(output);
                action.write(dataOutput);
                // The flush pushes any bytes still held by the data stream into the byte buffer
                // before toByteArray copies it.
                dataOutput.flush();
                result = output.toByteArray();
            } catch (IOException e) {
                throw e;
            } finally {
                if(dataOutput != null) {
                    try {
                        dataOutput.close();
                    } catch (IOException e) {
                        ;
                    }
                }

                if(output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        ;
                    }
                }

            }

            return result;
        }
    }

    public static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The input stream is not closed here; the caller keeps ownership of it.
        byte[] buffer = new byte[1024];

        int read;
        // Reading stops at end of stream, when read returns -1. A 2500-byte stream may arrive in
        // chunks such as 1024, 1024 and 452, and each chunk is appended in order.
        while((read = input.read(buffer)) > 0) {
            output.write(buffer, 0, read);
        }

        return output.toByteArray();
    }

}
