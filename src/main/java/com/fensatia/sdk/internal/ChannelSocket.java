/*
 * Declares a final socket type that adds nothing of its own and takes all its behaviour from
 * SocketBase.
 */
package com.fensatia.sdk.internal;

public final class ChannelSocket extends SocketBase {
}
