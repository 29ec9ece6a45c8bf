package com.fensatia.sdk.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The offline auth QR payload (protobuf): field 1 is its content.
 */
public final class OfflineAuthProto {

    private OfflineAuthProto() {
    }

    public static final class Payload {

        private String content = "";

        public String getContent() {
            return content;
        }

        public static Payload parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            Payload payload = new Payload();
            CodedInputStream input = CodedInputStream.newInstance(bytes);
            try {
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 10) {
                        payload.content = input.readStringRequireUtf8();
                    } else if (!input.skipField(tag)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return payload;
        }
    }
}
