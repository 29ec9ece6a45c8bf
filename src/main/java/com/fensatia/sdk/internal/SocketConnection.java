/*
 * Combines StreamSource, ConnectionHandle and Connection into one interface, which PlainSocket
 * implements.
 */
package com.fensatia.sdk.internal;

public interface SocketConnection extends StreamSource, ConnectionHandle, Connection {}
