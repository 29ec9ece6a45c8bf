/*
 * Hashes a message against a transport frame built from the current auth request, so the result
 * depends on the auth id, service id, timestamp and the selected button's label. The message is
 * encoded first, and its length goes into the frame header. The encoded frame and the encoded
 * message are then passed together to ChallengeHasher.
 */
package com.fensatia.sdk.internal;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import app.guard.StringLookup;

/**
 * Hasher that hashes a message using the label of the selected button.
 */
final class SelectedLabelHasher implements MessageHasher {
    /**
     * ISO-8859-1 maps each character to one byte, and characters outside that set become '?'.
     */
    private static final Charset LABEL_CHARSET = Charsets.ISO_8859_1;

    private final ServiceIdEncoder serviceCodec;
    private final com.fensatia.sdk.Auth auth;

    public SelectedLabelHasher(final ServiceIdEncoder serviceCodec, final com.fensatia.sdk.Auth auth) {
        this.serviceCodec = serviceCodec;
        this.auth = auth;
    }

    @Override
    public final String hash(final String message) {
        final String encodedMessage = MessageEncoding.encode(message, 6);

        final TimestampContent content = new TimestampContent(auth.getTimestamp());
        final TransportMessage transportMessage = new TransportMessage(buildHeader(encodedMessage.length()), content, 0L);

        final TransportEncoder encoder = new TransportEncoder(transportMessage);
        try {
            return ChallengeHasher.compute(encodedMessage, encoder.encode(null));
        } catch (Exception ex) {
            // Any failure during encoding or hashing is rethrown as a HashingException without the
            // original exception attached.
            throw new HashingException(StringLookup.lookup(4266));
        }

    }

    private MobileHeader buildHeader(final int contentLength) {
        final MobileHeader mobileHeader = new MobileHeader();
        mobileHeader.version = 1;
        mobileHeader.type = 1;
        // The cast keeps only the low 8 bits, so a length of 200 is stored as -56.
        mobileHeader.contentLength = (byte) contentLength;
        mobileHeader.hashType = 2;
        mobileHeader.serviceData = getServiceIdBytes();

        return mobileHeader;
    }

    private byte[] getServiceIdBytes() {
        // The auth id bytes and the encoded service id are joined first, and the label bytes are
        // then combined onto the result.
        return ByteCombiner.combine(ByteJoiner.join(auth.getId().getBytes(LABEL_CHARSET), serviceCodec.encode(auth.getServiceId())), getLabelBytes());
    }

    private byte[] getLabelBytes() {
        return auth.getSelectedButton().getLabel().getBytes(LABEL_CHARSET);
    }

}
