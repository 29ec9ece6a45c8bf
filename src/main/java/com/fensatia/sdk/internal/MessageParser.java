/*
 * Converts a request or response message, read through a MessageReader, into a value of type T,
 * and reports failure as MessageParseException.
 */
package com.fensatia.sdk.internal;

public interface MessageParser<T> {

    T parseRequest(RequestMessage request, MessageReader reader) throws MessageParseException;

    T parseResponse(ResponseMessage response, MessageReader reader) throws MessageParseException;
}
