package ch.clx.map.sml;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import app.guard.StringLookup;

public final class Binding {
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private static Descriptors.Descriptor internal_static_jwt_BindingActivationRequest_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_jwt_BindingActivationRequest_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_jwt_BindingActivationResponse_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_jwt_BindingActivationResponse_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_jwt_BindingAuthenticationRequest_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_jwt_BindingAuthenticationRequest_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_jwt_BindingAuthenticationResponse_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_jwt_BindingAuthenticationResponse_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n" +
                        "\r" +
                        "binding.proto" +
                        "\u0012" +
                        "\u0003" +
                        "jwt" +
                        "\"" +
                        "\u00d3" +
                        "\u0001" +
                        "\n" +
                        "\u0018" +
                        "BindingActivationRequest" +
                        "\u0012" +
                        "%" +
                        "\n" +
                        "\u000b" +
                        "bindingType" +
                        "\u0018" +
                        "\u0001" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\u000e" +
                        "2" +
                        "\u0010" +
                        ".jwt.BindingType" +
                        "\u0012" +
                        "\u0011" +
                        "\n" +
                        "\tbindingId" +
                        "\u0018" +
                        "\u0002" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\t" +
                        "\u0012" +
                        "\u001b" +
                        "\n" +
                        "\u0013" +
                        "authenticationToken" +
                        "\u0018" +
                        "\u0003" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\f" +
                        "\u0012" +
                        "\"" +
                        "\n" +
                        "\u001a" +
                        "fensatiaTrustTokenRequired" +
                        "\u0018" +
                        "\u0004" +
                        " " +
                        "\u0001" +
                        "(" +
                        "\b" +
                        "\u0012" +
                        "\u001f" +
                        "\n" +
                        "\u0017" +
                        "legacyKeystoreChallenge" +
                        "\u0018" +
                        "\u0005" +
                        " " +
                        "\u0001" +
                        "(" +
                        "\f" +
                        "\u0012" +
                        "\u001b" +
                        "\n" +
                        "\u0013" +
                        "legacyKeystoreKeyId" +
                        "\u0018" +
                        "\u0006" +
                        " " +
                        "\u0001" +
                        "(" +
                        "\t" +
                        "\"" +
                        "\u00c8" +
                        "\u0001" +
                        "\n" +
                        "\u0019" +
                        "BindingActivationResponse" +
                        "\u0012" +
                        "\u0011" +
                        "\n" +
                        "\t" +
                        "bindingId" +
                        "\u0018" +
                        "\u0001" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\t" +
                        "\u0012" +
                        "$" +
                        "\n" +
                        "\u001c" +
                        "authenticationTokenEncrypted" +
                        "\u0018" +
                        "\u0002" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\f" +
                        "\u0012" +
                        "\u0018" +
                        "\n" +
                        "\u0010" +
                        "bindingPublicKey" +
                        "\u0018" +
                        "\u0003" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\f" +
                        "\u0012" +
                        "\u001b" +
                        "\n" +
                        "\u0013" +
                        "fensatiaCertificate" +
                        "\u0018" +
                        "\u0004" +
                        " " +
                        "\u0001" +
                        "(" +
                        "\t" +
                        "\u0012" +
                        "\u001a" +
                        "\n" +
                        "\u0012" +
                        "fensatiaTrustToken" +
                        "\u0018" +
                        "\u0005" +
                        " " +
                        "\u0001" +
                        "(" +
                        "\t" +
                        "\u0012" +
                        "\u001f" +
                        "\n" +
                        "\u0017" +
                        "legacyKeystoreChallenge" +
                        "\u0018" +
                        "\u0006" +
                        " " +
                        "\u0001" +
                        "(" +
                        "\f" +
                        "\"" +
                        "~" +
                        "\n" +
                        "\u001c" +
                        "BindingAuthenticationRequest" +
                        "\u0012" +
                        "%" +
                        "\n" +
                        "\u000b" +
                        "bindingType" +
                        "\u0018" +
                        "\u0001" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\u000e" +
                        "2" +
                        "\u0010" +
                        ".jwt.BindingType" +
                        "\u0012" +
                        "\u0011" +
                        "\n" +
                        "\t" +
                        "bindingId" +
                        "\u0018" +
                        "\u0002" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\t" +
                        "\u0012" +
                        "$" +
                        "\n" +
                        "\u001c" +
                        "authenticationTokenEncrypted" +
                        "\u0018" +
                        "\u0003" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\f" +
                        "\"" +
                        "k" +
                        "\n" +
                        "\u001d" +
                        "BindingAuthenticationResponse" +
                        "\u0012" +
                        "\u0011" +
                        "\n" +
                        "\t" +
                        "bindingId" +
                        "\u0018" +
                        "\u0001" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\t" +
                        "\u0012" +
                        "\u001b" +
                        "\n" +
                        "\u0013" +
                        "authenticationToken" +
                        "\u0018" +
                        "\u0003" +
                        " " +
                        "\u0002" +
                        "(" +
                        "\f" +
                        "\u0012" +
                        "\u001a" +
                        "\n" +
                        "\u0012" +
                        "fensatiaTrustToken" +
                        "\u0018" +
                        "\u0004" +
                        " " +
                        "\u0001" +
                        "(" +
                        "\t*" +
                        "B\n" +
                        "\u000b" +
                        "BindingType" +
                        "\u0012" +
                        "\u0007\n" +
                        "\u0003PIN\u0010" +
                        "\u0001" +
                        "\u0012" +
                        "\r" +
                        "\n" +
                        "\tBIOMETRIC\u0010" +
                        "\u0002" +
                        "\u0012" +
                        "\r" +
                        "\n" +
                        "\tENTERSEKT\u0010" +
                        "\u0003" +
                        "\u0012" +
                        "\f" +
                        "\n" +
                        "\bFOTO_TAN\u0010" +
                        "\u0004" +
                        "*)" +
                        "\n" +
                        "\r" +
                        "BindingStatus" +
                        "\u0012" +
                        "\n" +
                        "\n" +
                        "\u0006ACTIVE\u0010" +
                        "\u0000" +
                        "\u0012" +
                        "\f" +
                        "\n" +
                        "\bINACTIVE\u0010" +
                        "\u0001" +
                        "B" +
                        "\u0019" +
                        "\n" +
                        "\u000e" +
                        "ch.clx.map.sml" +
                        "B" +
                        "\u0007" +
                        "Binding"

        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_jwt_BindingActivationRequest_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_jwt_BindingActivationRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_BindingActivationRequest_descriptor, new String[]{StringLookup.lookup(2844), "BindingId", "AuthenticationToken", "FensatiaTrustTokenRequired", "LegacyKeystoreChallenge", "LegacyKeystoreKeyId"});
        internal_static_jwt_BindingActivationResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_jwt_BindingActivationResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_BindingActivationResponse_descriptor, new String[]{"BindingId", "AuthenticationTokenEncrypted", "BindingPublicKey", "FensatiaCertificate", "FensatiaTrustToken", "LegacyKeystoreChallenge"});
        internal_static_jwt_BindingAuthenticationRequest_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_jwt_BindingAuthenticationRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_BindingAuthenticationRequest_descriptor, new String[]{"BindingType", "BindingId", "AuthenticationTokenEncrypted"});
        internal_static_jwt_BindingAuthenticationResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_jwt_BindingAuthenticationResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_BindingAuthenticationResponse_descriptor, new String[]{"BindingId", "AuthenticationToken", "FensatiaTrustToken"});
    }

    public enum BindingType implements ProtocolMessageEnum {
        PIN(1),
        BIOMETRIC(2),
        FENSATIA(3),
        FOTO_TAN(4);

        public static final int PIN_VALUE = 1;
        public static final int BIOMETRIC_VALUE = 2;
        public static final int FENSATIA_VALUE = 3;
        public static final int FOTO_TAN_VALUE = 4;

        @Deprecated
        public static BindingType valueOf(int value) {
            return forNumber(value);
        }

        public static BindingType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        BindingType(int value) {
            this.value = value;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return Binding.getDescriptor().getEnumTypes().get(0);
        }

        public static BindingType forNumber(int value) {
            switch (value) {
                case 1:
                    return PIN;
                case 2:
                    return BIOMETRIC;
                case 3:
                    return FENSATIA;
                case 4:
                    return FOTO_TAN;
            }
            return null;
        }

        private static final BindingType[] VALUES = values();

        public static Internal.EnumLiteMap<BindingType> internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<BindingType> internalValueMap = new Internal.EnumLiteMap<BindingType>() {
            @Override
            public BindingType findValueByNumber(int number) {
                return BindingType.forNumber(number);
            }
        };

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }
    }

    public enum BindingStatus implements ProtocolMessageEnum {
        ACTIVE(0),
        INACTIVE(1);

        public static final int ACTIVE_VALUE = 0;
        public static final int INACTIVE_VALUE = 1;

        @Deprecated
        public static BindingStatus valueOf(int value) {
            return forNumber(value);
        }

        public static BindingStatus valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        BindingStatus(int value) {
            this.value = value;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return Binding.getDescriptor().getEnumTypes().get(1);
        }

        public static BindingStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return ACTIVE;
                case 1:
                    return INACTIVE;
            }
            return null;
        }

        private static final BindingStatus[] VALUES = values();

        public static Internal.EnumLiteMap<BindingStatus> internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<BindingStatus> internalValueMap = new Internal.EnumLiteMap<BindingStatus>() {
            @Override
            public BindingStatus findValueByNumber(int number) {
                return BindingStatus.forNumber(number);
            }
        };

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }
    }

    public interface BindingAuthenticationResponseOrBuilder extends MessageOrBuilder {
        boolean hasBindingId();

        String getBindingId();

        ByteString getBindingIdBytes();

        boolean hasAuthenticationToken();

        ByteString getAuthenticationToken();

        boolean hasFensatiaTrustToken();

        String getFensatiaTrustToken();

        ByteString getFensatiaTrustTokenBytes();
    }

    private Binding() {

    }

    public static final class BindingAuthenticationResponse extends GeneratedMessageV3 implements BindingAuthenticationResponseOrBuilder {
        private BindingAuthenticationResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private BindingAuthenticationResponse() {
            String s = StringLookup.lookup(1188);
            this.bindingId_ = s;
            this.authenticationToken_ = ByteString.EMPTY;
            this.fensatiaTrustToken_ = s;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BindingAuthenticationResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BindingAuthenticationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    ByteString bs;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x1;
                            this.bindingId_ = bs;
                            break;
                        case 26:
                            this.bitField0_ |= 0x2;
                            this.authenticationToken_ = input.readBytes();
                            break;
                        case 34:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x4;
                            this.fensatiaTrustToken_ = bs;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Binding.internal_static_jwt_BindingAuthenticationResponse_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Binding.internal_static_jwt_BindingAuthenticationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingAuthenticationResponse.class, BindingAuthenticationResponseBuilder.class);
        }

        private int bitField0_;

        public static final int BINDINGID_FIELD_NUMBER = 1;

        private volatile Object bindingId_;

        @Override
        public boolean hasBindingId() {
            return ((this.bitField0_ & 0x1) != 0);
        }

        @Override
        public String getBindingId() {
            Object ref = this.bindingId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.bindingId_ = s;
            return s;
        }

        @Override
        public ByteString getBindingIdBytes() {
            Object ref = this.bindingId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.bindingId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 3;

        private ByteString authenticationToken_;

        @Override
        public boolean hasAuthenticationToken() {
            return ((this.bitField0_ & 0x2) != 0);
        }

        @Override
        public ByteString getAuthenticationToken() {
            return this.authenticationToken_;
        }

        public static final int ENTERSEKTTRUSTTOKEN_FIELD_NUMBER = 4;

        private volatile Object fensatiaTrustToken_;

        @Override
        public boolean hasFensatiaTrustToken() {
            return ((this.bitField0_ & 0x4) != 0);
        }

        @Override
        public String getFensatiaTrustToken() {
            Object ref = this.fensatiaTrustToken_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.fensatiaTrustToken_ = s;
            return s;
        }

        @Override
        public ByteString getFensatiaTrustTokenBytes() {
            Object ref = this.fensatiaTrustToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fensatiaTrustToken_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasBindingId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAuthenticationToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                GeneratedMessageV3.writeString(output, 1, this.bindingId_);
            if ((this.bitField0_ & 0x2) != 0)
                output.writeBytes(3, this.authenticationToken_);
            if ((this.bitField0_ & 0x4) != 0)
                GeneratedMessageV3.writeString(output, 4, this.fensatiaTrustToken_);
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) != 0)
                size += GeneratedMessageV3.computeStringSize(1, this.bindingId_);
            if ((this.bitField0_ & 0x2) != 0)
                size += CodedOutputStream.computeBytesSize(3, this.authenticationToken_);
            if ((this.bitField0_ & 0x4) != 0)
                size += GeneratedMessageV3.computeStringSize(4, this.fensatiaTrustToken_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof BindingAuthenticationResponse))
                return super.equals(obj);
            BindingAuthenticationResponse other = (BindingAuthenticationResponse) obj;
            if (hasBindingId() != other.hasBindingId())
                return false;
            if (hasBindingId() &&
                    !getBindingId().equals(other.getBindingId()))
                return false;
            if (hasAuthenticationToken() != other.hasAuthenticationToken())
                return false;
            if (hasAuthenticationToken() &&
                    !getAuthenticationToken().equals(other.getAuthenticationToken()))
                return false;
            if (hasFensatiaTrustToken() != other.hasFensatiaTrustToken())
                return false;
            if (hasFensatiaTrustToken() &&
                    !getFensatiaTrustToken().equals(other.getFensatiaTrustToken()))
                return false;
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = 779 + getDescriptor().hashCode();
            if (hasBindingId()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getBindingId().hashCode();
            }
            if (hasAuthenticationToken()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + getAuthenticationToken().hashCode();
            }
            if (hasFensatiaTrustToken()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + getFensatiaTrustToken().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static BindingAuthenticationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingAuthenticationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingAuthenticationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingAuthenticationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingAuthenticationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingAuthenticationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingAuthenticationResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BindingAuthenticationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindingAuthenticationResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static BindingAuthenticationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindingAuthenticationResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BindingAuthenticationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public BindingAuthenticationResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        public static BindingAuthenticationResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingAuthenticationResponseBuilder newBuilder(BindingAuthenticationResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public BindingAuthenticationResponseBuilder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new BindingAuthenticationResponseBuilder() : (new BindingAuthenticationResponseBuilder()).mergeFrom(this);
        }

        @Override
        public BindingAuthenticationResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            BindingAuthenticationResponseBuilder builder = new BindingAuthenticationResponseBuilder(parent);
            return builder;
        }

        public static final class BindingAuthenticationResponseBuilder extends GeneratedMessageV3.Builder<BindingAuthenticationResponseBuilder> implements BindingAuthenticationResponseOrBuilder {
            private int bitField0_;

            private Object bindingId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Binding.internal_static_jwt_BindingAuthenticationResponse_descriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Binding.internal_static_jwt_BindingAuthenticationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(Binding.BindingAuthenticationResponse.class, BindingAuthenticationResponseBuilder.class);
            }

            private BindingAuthenticationResponseBuilder() {
                String s = StringLookup.lookup(275);
                this.bindingId_ = s;
                this.authenticationToken_ = ByteString.EMPTY;
                this.fensatiaTrustToken_ = s;
                maybeForceBuilderInitialization();
            }

            private BindingAuthenticationResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.bindingId_ = "";
                this.authenticationToken_ = ByteString.EMPTY;
                this.fensatiaTrustToken_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Binding.BindingAuthenticationResponse.alwaysUseFieldBuilders) {

                }
            }

            @Override
            public BindingAuthenticationResponseBuilder clear() {
                super.clear();
                this.bindingId_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                this.authenticationToken_ = ByteString.EMPTY;
                this.bitField0_ &= 0xFFFFFFFD;
                this.fensatiaTrustToken_ = "";
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Binding.internal_static_jwt_BindingAuthenticationResponse_descriptor;
            }

            @Override
            public BindingAuthenticationResponse getDefaultInstanceForType() {
                return Binding.BindingAuthenticationResponse.getDefaultInstance();
            }

            @Override
            public BindingAuthenticationResponse build() {
                BindingAuthenticationResponse result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public BindingAuthenticationResponse buildPartial() {
                BindingAuthenticationResponse result = new BindingAuthenticationResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0)
                    to_bitField0_ |= 0x1;
                result.bindingId_ = this.bindingId_;
                if ((from_bitField0_ & 0x2) != 0)
                    to_bitField0_ |= 0x2;
                result.authenticationToken_ = this.authenticationToken_;
                if ((from_bitField0_ & 0x4) != 0)
                    to_bitField0_ |= 0x4;
                result.fensatiaTrustToken_ = this.fensatiaTrustToken_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public BindingAuthenticationResponseBuilder clone() {
                return (BindingAuthenticationResponseBuilder)super.clone();
            }

            @Override
            public BindingAuthenticationResponseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (BindingAuthenticationResponseBuilder)super.setField(field, value);
            }

            @Override
            public BindingAuthenticationResponseBuilder clearField(Descriptors.FieldDescriptor field) {
                return (BindingAuthenticationResponseBuilder)super.clearField(field);
            }

            @Override
            public BindingAuthenticationResponseBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (BindingAuthenticationResponseBuilder)super.clearOneof(oneof);
            }

            @Override
            public BindingAuthenticationResponseBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (BindingAuthenticationResponseBuilder)super.setRepeatedField(field, index, value);
            }

            @Override
            public BindingAuthenticationResponseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (BindingAuthenticationResponseBuilder)super.addRepeatedField(field, value);
            }

            @Override
            public BindingAuthenticationResponseBuilder mergeFrom(Message other) {
                if (other instanceof BindingAuthenticationResponse)
                    return mergeFrom((BindingAuthenticationResponse)other);
                super.mergeFrom(other);
                return this;
            }

            public BindingAuthenticationResponseBuilder mergeFrom(BindingAuthenticationResponse other) {
                if (other == Binding.BindingAuthenticationResponse.getDefaultInstance())
                    return this;
                if (other.hasBindingId()) {
                    this.bitField0_ |= 0x1;
                    this.bindingId_ = other.bindingId_;
                    onChanged();
                }
                if (other.hasAuthenticationToken())
                    setAuthenticationToken(other.getAuthenticationToken());
                if (other.hasFensatiaTrustToken()) {
                    this.bitField0_ |= 0x4;
                    this.fensatiaTrustToken_ = other.fensatiaTrustToken_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasBindingId())
                    return false;
                if (!hasAuthenticationToken())
                    return false;
                return true;
            }

            @Override
            public BindingAuthenticationResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BindingAuthenticationResponse parsedMessage = null;
                try {
                    parsedMessage = (Binding.BindingAuthenticationResponse)Binding.BindingAuthenticationResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BindingAuthenticationResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasBindingId() {
                return ((this.bitField0_ & 0x1) != 0);
            }

            @Override
            public String getBindingId() {
                Object ref = this.bindingId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.bindingId_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getBindingIdBytes() {
                Object ref = this.bindingId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.bindingId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public BindingAuthenticationResponseBuilder setBindingId(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.bindingId_ = value;
                onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder clearBindingId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingId_ = Binding.BindingAuthenticationResponse.getDefaultInstance().getBindingId();
                onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder setBindingIdBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.bindingId_ = value;
                onChanged();
                return this;
            }

            private ByteString authenticationToken_;

            @Override
            public boolean hasAuthenticationToken() {
                return ((this.bitField0_ & 0x2) != 0);
            }

            @Override
            public ByteString getAuthenticationToken() {
                return this.authenticationToken_;
            }

            public BindingAuthenticationResponseBuilder setAuthenticationToken(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2;
                this.authenticationToken_ = value;
                onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder clearAuthenticationToken() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.authenticationToken_ = Binding.BindingAuthenticationResponse.getDefaultInstance().getAuthenticationToken();
                onChanged();
                return this;
            }

            private Object fensatiaTrustToken_;

            @Override
            public boolean hasFensatiaTrustToken() {
                return ((this.bitField0_ & 0x4) != 0);
            }

            @Override
            public String getFensatiaTrustToken() {
                Object ref = this.fensatiaTrustToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.fensatiaTrustToken_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getFensatiaTrustTokenBytes() {
                Object ref = this.fensatiaTrustToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.fensatiaTrustToken_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public BindingAuthenticationResponseBuilder setFensatiaTrustToken(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.fensatiaTrustToken_ = value;
                onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder clearFensatiaTrustToken() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.fensatiaTrustToken_ = Binding.BindingAuthenticationResponse.getDefaultInstance().getFensatiaTrustToken();
                onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder setFensatiaTrustTokenBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.fensatiaTrustToken_ = value;
                onChanged();
                return this;
            }

            @Override
            public final BindingAuthenticationResponseBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (BindingAuthenticationResponseBuilder)super.setUnknownFields(unknownFields);
            }

            @Override
            public final BindingAuthenticationResponseBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (BindingAuthenticationResponseBuilder)super.mergeUnknownFields(unknownFields);
            }
        }

        private static final BindingAuthenticationResponse DEFAULT_INSTANCE = new BindingAuthenticationResponse();

        public static BindingAuthenticationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<BindingAuthenticationResponse> PARSER = new AbstractParser<BindingAuthenticationResponse>() {
            @Override
            public BindingAuthenticationResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BindingAuthenticationResponse(input, extensionRegistry);
            }
        };

        public static Parser<BindingAuthenticationResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<BindingAuthenticationResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public BindingAuthenticationResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface BindingAuthenticationRequestOrBuilder extends MessageOrBuilder {
        boolean hasBindingType();

        BindingType getBindingType();

        boolean hasBindingId();

        String getBindingId();

        ByteString getBindingIdBytes();

        boolean hasAuthenticationTokenEncrypted();

        ByteString getAuthenticationTokenEncrypted();
    }

    public static final class BindingAuthenticationRequest extends GeneratedMessageV3 implements BindingAuthenticationRequestOrBuilder {
        private BindingAuthenticationRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private BindingAuthenticationRequest() {
            this.bindingType_ = 1;
            this.bindingId_ = StringLookup.lookup(1198);
            this.authenticationTokenEncrypted_ = ByteString.EMPTY;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BindingAuthenticationRequest();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BindingAuthenticationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    ByteString bs;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.readEnum();
                            Binding.BindingType value = Binding.BindingType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                                break;
                            }
                            this.bitField0_ |= 0x1;
                            this.bindingType_ = rawValue;
                            break;
                        }
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x2;
                            this.bindingId_ = bs;
                            break;
                        case 26:
                            this.bitField0_ |= 0x4;
                            this.authenticationTokenEncrypted_ = input.readBytes();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Binding.internal_static_jwt_BindingAuthenticationRequest_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Binding.internal_static_jwt_BindingAuthenticationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingAuthenticationRequest.class, BindingAuthenticationRequestBuilder.class);
        }

        private int bitField0_;

        public static final int BINDINGTYPE_FIELD_NUMBER = 1;

        private int bindingType_;

        @Override
        public boolean hasBindingType() {
            return ((this.bitField0_ & 0x1) != 0);
        }

        @Override
        public BindingType getBindingType() {
            BindingType result = BindingType.valueOf(this.bindingType_);
            return (result == null) ? BindingType.PIN : result;
        }

        public static final int BINDINGID_FIELD_NUMBER = 2;

        private volatile Object bindingId_;

        @Override
        public boolean hasBindingId() {
            return ((this.bitField0_ & 0x2) != 0);
        }

        @Override
        public String getBindingId() {
            Object ref = this.bindingId_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.bindingId_ = s;
            return s;
        }

        @Override
        public ByteString getBindingIdBytes() {
            Object ref = this.bindingId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.bindingId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int AUTHENTICATIONTOKENENCRYPTED_FIELD_NUMBER = 3;

        private ByteString authenticationTokenEncrypted_;

        @Override
        public boolean hasAuthenticationTokenEncrypted() {
            return ((this.bitField0_ & 0x4) != 0);
        }

        @Override
        public ByteString getAuthenticationTokenEncrypted() {
            return this.authenticationTokenEncrypted_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasBindingType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBindingId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAuthenticationTokenEncrypted()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                output.writeEnum(1, this.bindingType_);
            if ((this.bitField0_ & 0x2) != 0)
                GeneratedMessageV3.writeString(output, 2, this.bindingId_);
            if ((this.bitField0_ & 0x4) != 0)
                output.writeBytes(3, this.authenticationTokenEncrypted_);
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) != 0)
                size += CodedOutputStream.computeEnumSize(1, this.bindingType_);
            if ((this.bitField0_ & 0x2) != 0)
                size += GeneratedMessageV3.computeStringSize(2, this.bindingId_);
            if ((this.bitField0_ & 0x4) != 0)
                size += CodedOutputStream.computeBytesSize(3, this.authenticationTokenEncrypted_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof BindingAuthenticationRequest))
                return super.equals(obj);
            BindingAuthenticationRequest other = (BindingAuthenticationRequest) obj;
            if (hasBindingType() != other.hasBindingType())
                return false;
            if (hasBindingType() && this.bindingType_ != other.bindingType_)
                return false;
            if (hasBindingId() != other.hasBindingId())
                return false;
            if (hasBindingId() &&
                    !getBindingId().equals(other.getBindingId()))
                return false;
            if (hasAuthenticationTokenEncrypted() != other.hasAuthenticationTokenEncrypted())
                return false;
            if (hasAuthenticationTokenEncrypted() &&
                    !getAuthenticationTokenEncrypted().equals(other.getAuthenticationTokenEncrypted()))
                return false;
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = 779 + getDescriptor().hashCode();
            if (hasBindingType()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.bindingType_;
            }
            if (hasBindingId()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + getBindingId().hashCode();
            }
            if (hasAuthenticationTokenEncrypted()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + getAuthenticationTokenEncrypted().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static BindingAuthenticationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingAuthenticationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingAuthenticationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingAuthenticationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingAuthenticationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingAuthenticationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingAuthenticationRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BindingAuthenticationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindingAuthenticationRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static BindingAuthenticationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindingAuthenticationRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BindingAuthenticationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public BindingAuthenticationRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        public static BindingAuthenticationRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingAuthenticationRequestBuilder newBuilder(BindingAuthenticationRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public BindingAuthenticationRequestBuilder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new BindingAuthenticationRequestBuilder() : (new BindingAuthenticationRequestBuilder()).mergeFrom(this);
        }

        @Override
        public BindingAuthenticationRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            BindingAuthenticationRequestBuilder builder = new BindingAuthenticationRequestBuilder(parent);
            return builder;
        }

        public static final class BindingAuthenticationRequestBuilder extends GeneratedMessageV3.Builder<BindingAuthenticationRequestBuilder> implements BindingAuthenticationRequestOrBuilder {
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Binding.internal_static_jwt_BindingAuthenticationRequest_descriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Binding.internal_static_jwt_BindingAuthenticationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(Binding.BindingAuthenticationRequest.class, BindingAuthenticationRequestBuilder.class);
            }

            private BindingAuthenticationRequestBuilder() {
                this.bindingId_ = StringLookup.lookup(1612);
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private BindingAuthenticationRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.bindingId_ = "";
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Binding.BindingAuthenticationRequest.alwaysUseFieldBuilders) {

                }
            }

            @Override
            public BindingAuthenticationRequestBuilder clear() {
                super.clear();
                this.bindingType_ = 1;
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingId_ = "";
                this.bitField0_ &= 0xFFFFFFFD;
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Binding.internal_static_jwt_BindingAuthenticationRequest_descriptor;
            }

            @Override
            public BindingAuthenticationRequest getDefaultInstanceForType() {
                return Binding.BindingAuthenticationRequest.getDefaultInstance();
            }

            @Override
            public BindingAuthenticationRequest build() {
                BindingAuthenticationRequest result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public BindingAuthenticationRequest buildPartial() {
                BindingAuthenticationRequest result = new BindingAuthenticationRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0)
                    to_bitField0_ |= 0x1;
                result.bindingType_ = this.bindingType_;
                if ((from_bitField0_ & 0x2) != 0)
                    to_bitField0_ |= 0x2;
                result.bindingId_ = this.bindingId_;
                if ((from_bitField0_ & 0x4) != 0)
                    to_bitField0_ |= 0x4;
                result.authenticationTokenEncrypted_ = this.authenticationTokenEncrypted_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public BindingAuthenticationRequestBuilder clone() {
                return (BindingAuthenticationRequestBuilder)super.clone();
            }

            @Override
            public BindingAuthenticationRequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (BindingAuthenticationRequestBuilder)super.setField(field, value);
            }

            @Override
            public BindingAuthenticationRequestBuilder clearField(Descriptors.FieldDescriptor field) {
                return (BindingAuthenticationRequestBuilder)super.clearField(field);
            }

            @Override
            public BindingAuthenticationRequestBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (BindingAuthenticationRequestBuilder)super.clearOneof(oneof);
            }

            @Override
            public BindingAuthenticationRequestBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (BindingAuthenticationRequestBuilder)super.setRepeatedField(field, index, value);
            }

            @Override
            public BindingAuthenticationRequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (BindingAuthenticationRequestBuilder)super.addRepeatedField(field, value);
            }

            @Override
            public BindingAuthenticationRequestBuilder mergeFrom(Message other) {
                if (other instanceof BindingAuthenticationRequest)
                    return mergeFrom((BindingAuthenticationRequest)other);
                super.mergeFrom(other);
                return this;
            }

            public BindingAuthenticationRequestBuilder mergeFrom(BindingAuthenticationRequest other) {
                if (other == Binding.BindingAuthenticationRequest.getDefaultInstance())
                    return this;
                if (other.hasBindingType())
                    setBindingType(other.getBindingType());
                if (other.hasBindingId()) {
                    this.bitField0_ |= 0x2;
                    this.bindingId_ = other.bindingId_;
                    onChanged();
                }
                if (other.hasAuthenticationTokenEncrypted())
                    setAuthenticationTokenEncrypted(other.getAuthenticationTokenEncrypted());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasBindingType())
                    return false;
                if (!hasBindingId())
                    return false;
                if (!hasAuthenticationTokenEncrypted())
                    return false;
                return true;
            }

            @Override
            public BindingAuthenticationRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BindingAuthenticationRequest parsedMessage = null;
                try {
                    parsedMessage = (Binding.BindingAuthenticationRequest)Binding.BindingAuthenticationRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BindingAuthenticationRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            private int bindingType_ = 1;

            @Override
            public boolean hasBindingType() {
                return ((this.bitField0_ & 0x1) != 0);
            }

            @Override
            public BindingType getBindingType() {
                Binding.BindingType result = BindingType.valueOf(this.bindingType_);
                return (result == null) ? Binding.BindingType.PIN : result;
            }

            public BindingAuthenticationRequestBuilder setBindingType(BindingType value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.bindingType_ = value.getNumber();
                onChanged();
                return this;
            }

            public BindingAuthenticationRequestBuilder clearBindingType() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingType_ = 1;
                onChanged();
                return this;
            }

            private Object bindingId_;

            @Override
            public boolean hasBindingId() {
                return ((this.bitField0_ & 0x2) != 0);
            }

            @Override
            public String getBindingId() {
                Object ref = this.bindingId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.bindingId_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getBindingIdBytes() {
                Object ref = this.bindingId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.bindingId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public BindingAuthenticationRequestBuilder setBindingId(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2;
                this.bindingId_ = value;
                onChanged();
                return this;
            }

            public BindingAuthenticationRequestBuilder clearBindingId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.bindingId_ = Binding.BindingAuthenticationRequest.getDefaultInstance().getBindingId();
                onChanged();
                return this;
            }

            public BindingAuthenticationRequestBuilder setBindingIdBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2;
                this.bindingId_ = value;
                onChanged();
                return this;
            }

            private ByteString authenticationTokenEncrypted_;

            @Override
            public boolean hasAuthenticationTokenEncrypted() {
                return ((this.bitField0_ & 0x4) != 0);
            }

            @Override
            public ByteString getAuthenticationTokenEncrypted() {
                return this.authenticationTokenEncrypted_;
            }

            public BindingAuthenticationRequestBuilder setAuthenticationTokenEncrypted(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.authenticationTokenEncrypted_ = value;
                onChanged();
                return this;
            }

            public BindingAuthenticationRequestBuilder clearAuthenticationTokenEncrypted() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.authenticationTokenEncrypted_ = Binding.BindingAuthenticationRequest.getDefaultInstance().getAuthenticationTokenEncrypted();
                onChanged();
                return this;
            }

            @Override
            public final BindingAuthenticationRequestBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (BindingAuthenticationRequestBuilder)super.setUnknownFields(unknownFields);
            }

            @Override
            public final BindingAuthenticationRequestBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (BindingAuthenticationRequestBuilder)super.mergeUnknownFields(unknownFields);
            }
        }

        private static final BindingAuthenticationRequest DEFAULT_INSTANCE = new BindingAuthenticationRequest();

        public static BindingAuthenticationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<BindingAuthenticationRequest> PARSER = new AbstractParser<BindingAuthenticationRequest>() {
            @Override
            public BindingAuthenticationRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BindingAuthenticationRequest(input, extensionRegistry);
            }
        };

        public static Parser<BindingAuthenticationRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<BindingAuthenticationRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public BindingAuthenticationRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface BindingActivationResponseOrBuilder extends MessageOrBuilder {
        boolean hasBindingId();

        String getBindingId();

        ByteString getBindingIdBytes();

        boolean hasAuthenticationTokenEncrypted();

        ByteString getAuthenticationTokenEncrypted();

        boolean hasBindingPublicKey();

        ByteString getBindingPublicKey();

        boolean hasFensatiaCertificate();

        String getFensatiaCertificate();

        ByteString getFensatiaCertificateBytes();

        boolean hasFensatiaTrustToken();

        String getFensatiaTrustToken();

        ByteString getFensatiaTrustTokenBytes();

        boolean hasLegacyKeystoreChallenge();

        ByteString getLegacyKeystoreChallenge();
    }

    public static final class BindingActivationResponse extends GeneratedMessageV3 implements BindingActivationResponseOrBuilder {
        private BindingActivationResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private BindingActivationResponse() {
            String s = StringLookup.lookup(917);
            this.bindingId_ = s;
            this.authenticationTokenEncrypted_ = ByteString.EMPTY;
            this.bindingPublicKey_ = ByteString.EMPTY;
            this.fensatiaCertificate_ = s;
            this.fensatiaTrustToken_ = s;
            this.legacyKeystoreChallenge_ = ByteString.EMPTY;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BindingActivationResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BindingActivationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    ByteString bs;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x1;
                            this.bindingId_ = bs;
                            break;
                        case 18:
                            this.bitField0_ |= 0x2;
                            this.authenticationTokenEncrypted_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 0x4;
                            this.bindingPublicKey_ = input.readBytes();
                            break;
                        case 34:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x8;
                            this.fensatiaCertificate_ = bs;
                            break;
                        case 42:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x10;
                            this.fensatiaTrustToken_ = bs;
                            break;
                        case 50:
                            this.bitField0_ |= 0x20;
                            this.legacyKeystoreChallenge_ = input.readBytes();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Binding.internal_static_jwt_BindingActivationResponse_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Binding.internal_static_jwt_BindingActivationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingActivationResponse.class, BindingActivationResponseBuilder.class);
        }

        private int bitField0_;

        public static final int BINDINGID_FIELD_NUMBER = 1;

        private volatile Object bindingId_;

        @Override
        public boolean hasBindingId() {
            return ((this.bitField0_ & 0x1) != 0);
        }

        @Override
        public String getBindingId() {
            Object ref = this.bindingId_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.bindingId_ = s;
            return s;
        }

        @Override
        public ByteString getBindingIdBytes() {
            Object ref = this.bindingId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.bindingId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int AUTHENTICATIONTOKENENCRYPTED_FIELD_NUMBER = 2;

        private ByteString authenticationTokenEncrypted_;

        @Override
        public boolean hasAuthenticationTokenEncrypted() {
            return ((this.bitField0_ & 0x2) != 0);
        }

        @Override
        public ByteString getAuthenticationTokenEncrypted() {
            return this.authenticationTokenEncrypted_;
        }

        public static final int BINDINGPUBLICKEY_FIELD_NUMBER = 3;

        private ByteString bindingPublicKey_;

        @Override
        public boolean hasBindingPublicKey() {
            return ((this.bitField0_ & 0x4) != 0);
        }

        @Override
        public ByteString getBindingPublicKey() {
            return this.bindingPublicKey_;
        }

        public static final int ENTERSEKTCERTIFICATE_FIELD_NUMBER = 4;

        private volatile Object fensatiaCertificate_;

        @Override
        public boolean hasFensatiaCertificate() {
            return ((this.bitField0_ & 0x8) != 0);
        }

        @Override
        public String getFensatiaCertificate() {
            Object ref = this.fensatiaCertificate_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.fensatiaCertificate_ = s;
            return s;
        }

        @Override
        public ByteString getFensatiaCertificateBytes() {
            Object ref = this.fensatiaCertificate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fensatiaCertificate_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int ENTERSEKTTRUSTTOKEN_FIELD_NUMBER = 5;

        private volatile Object fensatiaTrustToken_;

        @Override
        public boolean hasFensatiaTrustToken() {
            return ((this.bitField0_ & 0x10) != 0);
        }

        @Override
        public String getFensatiaTrustToken() {
            Object ref = this.fensatiaTrustToken_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.fensatiaTrustToken_ = s;
            return s;
        }

        @Override
        public ByteString getFensatiaTrustTokenBytes() {
            Object ref = this.fensatiaTrustToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fensatiaTrustToken_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int LEGACYKEYSTORECHALLENGE_FIELD_NUMBER = 6;

        private ByteString legacyKeystoreChallenge_;

        @Override
        public boolean hasLegacyKeystoreChallenge() {
            return ((this.bitField0_ & 0x20) != 0);
        }

        @Override
        public ByteString getLegacyKeystoreChallenge() {
            return this.legacyKeystoreChallenge_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasBindingId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAuthenticationTokenEncrypted()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBindingPublicKey()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                GeneratedMessageV3.writeString(output, 1, this.bindingId_);
            if ((this.bitField0_ & 0x2) != 0)
                output.writeBytes(2, this.authenticationTokenEncrypted_);
            if ((this.bitField0_ & 0x4) != 0)
                output.writeBytes(3, this.bindingPublicKey_);
            if ((this.bitField0_ & 0x8) != 0)
                GeneratedMessageV3.writeString(output, 4, this.fensatiaCertificate_);
            if ((this.bitField0_ & 0x10) != 0)
                GeneratedMessageV3.writeString(output, 5, this.fensatiaTrustToken_);
            if ((this.bitField0_ & 0x20) != 0)
                output.writeBytes(6, this.legacyKeystoreChallenge_);
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) != 0)
                size += GeneratedMessageV3.computeStringSize(1, this.bindingId_);
            if ((this.bitField0_ & 0x2) != 0)
                size += CodedOutputStream.computeBytesSize(2, this.authenticationTokenEncrypted_);
            if ((this.bitField0_ & 0x4) != 0)
                size += CodedOutputStream.computeBytesSize(3, this.bindingPublicKey_);
            if ((this.bitField0_ & 0x8) != 0)
                size += GeneratedMessageV3.computeStringSize(4, this.fensatiaCertificate_);
            if ((this.bitField0_ & 0x10) != 0)
                size += GeneratedMessageV3.computeStringSize(5, this.fensatiaTrustToken_);
            if ((this.bitField0_ & 0x20) != 0)
                size += CodedOutputStream.computeBytesSize(6, this.legacyKeystoreChallenge_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof BindingActivationResponse))
                return super.equals(obj);
            BindingActivationResponse other = (BindingActivationResponse) obj;
            if (hasBindingId() != other.hasBindingId())
                return false;
            if (hasBindingId() &&
                    !getBindingId().equals(other.getBindingId()))
                return false;
            if (hasAuthenticationTokenEncrypted() != other.hasAuthenticationTokenEncrypted())
                return false;
            if (hasAuthenticationTokenEncrypted() &&
                    !getAuthenticationTokenEncrypted().equals(other.getAuthenticationTokenEncrypted()))
                return false;
            if (hasBindingPublicKey() != other.hasBindingPublicKey())
                return false;
            if (hasBindingPublicKey() &&
                    !getBindingPublicKey().equals(other.getBindingPublicKey()))
                return false;
            if (hasFensatiaCertificate() != other.hasFensatiaCertificate())
                return false;
            if (hasFensatiaCertificate() &&
                    !getFensatiaCertificate().equals(other.getFensatiaCertificate()))
                return false;
            if (hasFensatiaTrustToken() != other.hasFensatiaTrustToken())
                return false;
            if (hasFensatiaTrustToken() &&
                    !getFensatiaTrustToken().equals(other.getFensatiaTrustToken()))
                return false;
            if (hasLegacyKeystoreChallenge() != other.hasLegacyKeystoreChallenge())
                return false;
            if (hasLegacyKeystoreChallenge() &&
                    !getLegacyKeystoreChallenge().equals(other.getLegacyKeystoreChallenge()))
                return false;
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = 779 + getDescriptor().hashCode();
            if (hasBindingId()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getBindingId().hashCode();
            }
            if (hasAuthenticationTokenEncrypted()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + getAuthenticationTokenEncrypted().hashCode();
            }
            if (hasBindingPublicKey()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + getBindingPublicKey().hashCode();
            }
            if (hasFensatiaCertificate()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + getFensatiaCertificate().hashCode();
            }
            if (hasFensatiaTrustToken()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + getFensatiaTrustToken().hashCode();
            }
            if (hasLegacyKeystoreChallenge()) {
                hash = hash * 37 + 6;
                hash = hash * 53 + getLegacyKeystoreChallenge().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static BindingActivationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingActivationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingActivationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingActivationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingActivationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingActivationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingActivationResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BindingActivationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindingActivationResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static BindingActivationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindingActivationResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BindingActivationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public BindingActivationResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        public static BindingActivationResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingActivationResponseBuilder newBuilder(BindingActivationResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public BindingActivationResponseBuilder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new BindingActivationResponseBuilder() : (new BindingActivationResponseBuilder()).mergeFrom(this);
        }

        @Override
        public BindingActivationResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            BindingActivationResponseBuilder builder = new BindingActivationResponseBuilder(parent);
            return builder;
        }

        public static final class BindingActivationResponseBuilder extends GeneratedMessageV3.Builder<BindingActivationResponseBuilder> implements BindingActivationResponseOrBuilder {
            private int bitField0_;

            private Object bindingId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Binding.internal_static_jwt_BindingActivationResponse_descriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Binding.internal_static_jwt_BindingActivationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(Binding.BindingActivationResponse.class, BindingActivationResponseBuilder.class);
            }

            private BindingActivationResponseBuilder() {
                String s = StringLookup.lookup(1955);
                this.bindingId_ = s;
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.bindingPublicKey_ = ByteString.EMPTY;
                this.fensatiaCertificate_ = s;
                this.fensatiaTrustToken_ = s;
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private BindingActivationResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.bindingId_ = "";
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.bindingPublicKey_ = ByteString.EMPTY;
                this.fensatiaCertificate_ = "";
                this.fensatiaTrustToken_ = "";
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Binding.BindingActivationResponse.alwaysUseFieldBuilders) {

                }
            }

            @Override
            public BindingActivationResponseBuilder clear() {
                super.clear();
                this.bindingId_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.bindingPublicKey_ = ByteString.EMPTY;
                this.fensatiaCertificate_ = "";
                this.fensatiaTrustToken_ = "";
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.bitField0_ &= 0xFFFFFFC1;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Binding.internal_static_jwt_BindingActivationResponse_descriptor;
            }

            @Override
            public BindingActivationResponse getDefaultInstanceForType() {
                return Binding.BindingActivationResponse.getDefaultInstance();
            }

            @Override
            public BindingActivationResponse build() {
                BindingActivationResponse result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public BindingActivationResponse buildPartial() {
                BindingActivationResponse result = new BindingActivationResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0)
                    to_bitField0_ |= 0x1;
                result.bindingId_ = this.bindingId_;
                if ((from_bitField0_ & 0x2) != 0)
                    to_bitField0_ |= 0x2;
                result.authenticationTokenEncrypted_ = this.authenticationTokenEncrypted_;
                if ((from_bitField0_ & 0x4) != 0)
                    to_bitField0_ |= 0x4;
                result.bindingPublicKey_ = this.bindingPublicKey_;
                if ((from_bitField0_ & 0x8) != 0)
                    to_bitField0_ |= 0x8;
                result.fensatiaCertificate_ = this.fensatiaCertificate_;
                if ((from_bitField0_ & 0x10) != 0)
                    to_bitField0_ |= 0x10;
                result.fensatiaTrustToken_ = this.fensatiaTrustToken_;
                if ((from_bitField0_ & 0x20) != 0)
                    to_bitField0_ |= 0x20;
                result.legacyKeystoreChallenge_ = this.legacyKeystoreChallenge_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public BindingActivationResponseBuilder clone() {
                return (BindingActivationResponseBuilder)super.clone();
            }

            @Override
            public BindingActivationResponseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (BindingActivationResponseBuilder)super.setField(field, value);
            }

            @Override
            public BindingActivationResponseBuilder clearField(Descriptors.FieldDescriptor field) {
                return (BindingActivationResponseBuilder)super.clearField(field);
            }

            @Override
            public BindingActivationResponseBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (BindingActivationResponseBuilder)super.clearOneof(oneof);
            }

            @Override
            public BindingActivationResponseBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (BindingActivationResponseBuilder)super.setRepeatedField(field, index, value);
            }

            @Override
            public BindingActivationResponseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (BindingActivationResponseBuilder)super.addRepeatedField(field, value);
            }

            @Override
            public BindingActivationResponseBuilder mergeFrom(Message other) {
                if (other instanceof BindingActivationResponse)
                    return mergeFrom((BindingActivationResponse)other);
                super.mergeFrom(other);
                return this;
            }

            public BindingActivationResponseBuilder mergeFrom(BindingActivationResponse other) {
                if (other == Binding.BindingActivationResponse.getDefaultInstance())
                    return this;
                if (other.hasBindingId()) {
                    this.bitField0_ |= 0x1;
                    this.bindingId_ = other.bindingId_;
                    onChanged();
                }
                if (other.hasAuthenticationTokenEncrypted())
                    setAuthenticationTokenEncrypted(other.getAuthenticationTokenEncrypted());
                if (other.hasBindingPublicKey())
                    setBindingPublicKey(other.getBindingPublicKey());
                if (other.hasFensatiaCertificate()) {
                    this.bitField0_ |= 0x8;
                    this.fensatiaCertificate_ = other.fensatiaCertificate_;
                    onChanged();
                }
                if (other.hasFensatiaTrustToken()) {
                    this.bitField0_ |= 0x10;
                    this.fensatiaTrustToken_ = other.fensatiaTrustToken_;
                    onChanged();
                }
                if (other.hasLegacyKeystoreChallenge())
                    setLegacyKeystoreChallenge(other.getLegacyKeystoreChallenge());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasBindingId())
                    return false;
                if (!hasAuthenticationTokenEncrypted())
                    return false;
                if (!hasBindingPublicKey())
                    return false;
                return true;
            }

            @Override
            public BindingActivationResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BindingActivationResponse parsedMessage = null;
                try {
                    parsedMessage = (Binding.BindingActivationResponse)Binding.BindingActivationResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BindingActivationResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasBindingId() {
                return ((this.bitField0_ & 0x1) != 0);
            }

            @Override
            public String getBindingId() {
                Object ref = this.bindingId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.bindingId_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getBindingIdBytes() {
                Object ref = this.bindingId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.bindingId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public BindingActivationResponseBuilder setBindingId(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.bindingId_ = value;
                onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearBindingId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingId_ = Binding.BindingActivationResponse.getDefaultInstance().getBindingId();
                onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setBindingIdBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.bindingId_ = value;
                onChanged();
                return this;
            }

            private ByteString authenticationTokenEncrypted_;

            @Override
            public boolean hasAuthenticationTokenEncrypted() {
                return ((this.bitField0_ & 0x2) != 0);
            }

            @Override
            public ByteString getAuthenticationTokenEncrypted() {
                return this.authenticationTokenEncrypted_;
            }

            public BindingActivationResponseBuilder setAuthenticationTokenEncrypted(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2;
                this.authenticationTokenEncrypted_ = value;
                onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearAuthenticationTokenEncrypted() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.authenticationTokenEncrypted_ = Binding.BindingActivationResponse.getDefaultInstance().getAuthenticationTokenEncrypted();
                onChanged();
                return this;
            }

            private ByteString bindingPublicKey_;

            @Override
            public boolean hasBindingPublicKey() {
                return ((this.bitField0_ & 0x4) != 0);
            }

            @Override
            public ByteString getBindingPublicKey() {
                return this.bindingPublicKey_;
            }

            public BindingActivationResponseBuilder setBindingPublicKey(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.bindingPublicKey_ = value;
                onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearBindingPublicKey() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.bindingPublicKey_ = Binding.BindingActivationResponse.getDefaultInstance().getBindingPublicKey();
                onChanged();
                return this;
            }

            private Object fensatiaCertificate_;

            @Override
            public boolean hasFensatiaCertificate() {
                return ((this.bitField0_ & 0x8) != 0);
            }

            @Override
            public String getFensatiaCertificate() {
                Object ref = this.fensatiaCertificate_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.fensatiaCertificate_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getFensatiaCertificateBytes() {
                Object ref = this.fensatiaCertificate_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.fensatiaCertificate_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public BindingActivationResponseBuilder setFensatiaCertificate(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x8;
                this.fensatiaCertificate_ = value;
                onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearFensatiaCertificate() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.fensatiaCertificate_ = Binding.BindingActivationResponse.getDefaultInstance().getFensatiaCertificate();
                onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setFensatiaCertificateBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x8;
                this.fensatiaCertificate_ = value;
                onChanged();
                return this;
            }

            private Object fensatiaTrustToken_;

            @Override
            public boolean hasFensatiaTrustToken() {
                return ((this.bitField0_ & 0x10) != 0);
            }

            @Override
            public String getFensatiaTrustToken() {
                Object ref = this.fensatiaTrustToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.fensatiaTrustToken_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getFensatiaTrustTokenBytes() {
                Object ref = this.fensatiaTrustToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.fensatiaTrustToken_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public BindingActivationResponseBuilder setFensatiaTrustToken(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x10;
                this.fensatiaTrustToken_ = value;
                onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearFensatiaTrustToken() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.fensatiaTrustToken_ = Binding.BindingActivationResponse.getDefaultInstance().getFensatiaTrustToken();
                onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setFensatiaTrustTokenBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x10;
                this.fensatiaTrustToken_ = value;
                onChanged();
                return this;
            }

            private ByteString legacyKeystoreChallenge_;

            @Override
            public boolean hasLegacyKeystoreChallenge() {
                return ((this.bitField0_ & 0x20) != 0);
            }

            @Override
            public ByteString getLegacyKeystoreChallenge() {
                return this.legacyKeystoreChallenge_;
            }

            public BindingActivationResponseBuilder setLegacyKeystoreChallenge(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x20;
                this.legacyKeystoreChallenge_ = value;
                onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearLegacyKeystoreChallenge() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.legacyKeystoreChallenge_ = Binding.BindingActivationResponse.getDefaultInstance().getLegacyKeystoreChallenge();
                onChanged();
                return this;
            }

            @Override
            public final BindingActivationResponseBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (BindingActivationResponseBuilder)super.setUnknownFields(unknownFields);
            }

            @Override
            public final BindingActivationResponseBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (BindingActivationResponseBuilder)super.mergeUnknownFields(unknownFields);
            }
        }

        private static final BindingActivationResponse DEFAULT_INSTANCE = new BindingActivationResponse();

        public static BindingActivationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<BindingActivationResponse> PARSER = new AbstractParser<BindingActivationResponse>() {
            @Override
            public BindingActivationResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BindingActivationResponse(input, extensionRegistry);
            }
        };

        public static Parser<BindingActivationResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<BindingActivationResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public BindingActivationResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface BindingActivationRequestOrBuilder extends MessageOrBuilder {
        boolean hasBindingType();

        BindingType getBindingType();

        boolean hasBindingId();

        String getBindingId();

        ByteString getBindingIdBytes();

        boolean hasAuthenticationToken();

        ByteString getAuthenticationToken();

        boolean hasFensatiaTrustTokenRequired();

        boolean getFensatiaTrustTokenRequired();

        boolean hasLegacyKeystoreChallenge();

        ByteString getLegacyKeystoreChallenge();

        boolean hasLegacyKeystoreKeyId();

        String getLegacyKeystoreKeyId();

        ByteString getLegacyKeystoreKeyIdBytes();
    }

    public static final class BindingActivationRequest extends GeneratedMessageV3 implements BindingActivationRequestOrBuilder {
        private BindingActivationRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private BindingActivationRequest() {
            this.bindingType_ = 1;
            String s = StringLookup.lookup(925);
            this.bindingId_ = s;
            this.authenticationToken_ = ByteString.EMPTY;
            this.legacyKeystoreChallenge_ = ByteString.EMPTY;
            this.legacyKeystoreKeyId_ = s;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BindingActivationRequest();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BindingActivationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    ByteString bs;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.readEnum();
                            Binding.BindingType value = Binding.BindingType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                                break;
                            }
                            this.bitField0_ |= 0x1;
                            this.bindingType_ = rawValue;
                            break;
                        }
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x2;
                            this.bindingId_ = bs;
                            break;
                        case 26:
                            this.bitField0_ |= 0x4;
                            this.authenticationToken_ = input.readBytes();
                            break;
                        case 32:
                            this.bitField0_ |= 0x8;
                            this.fensatiaTrustTokenRequired_ = input.readBool();
                            break;
                        case 42:
                            this.bitField0_ |= 0x10;
                            this.legacyKeystoreChallenge_ = input.readBytes();
                            break;
                        case 50:
                            bs = input.readBytes();
                            this.bitField0_ |= 0x20;
                            this.legacyKeystoreKeyId_ = bs;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Binding.internal_static_jwt_BindingActivationRequest_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Binding.internal_static_jwt_BindingActivationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingActivationRequest.class, BindingActivationRequestBuilder.class);
        }

        private int bitField0_;

        public static final int BINDINGTYPE_FIELD_NUMBER = 1;

        private int bindingType_;

        @Override
        public boolean hasBindingType() {
            return ((this.bitField0_ & 0x1) != 0);
        }

        @Override
        public BindingType getBindingType() {
            BindingType result = BindingType.valueOf(this.bindingType_);
            return (result == null) ? BindingType.PIN : result;
        }

        public static final int BINDINGID_FIELD_NUMBER = 2;

        private volatile Object bindingId_;

        @Override
        public boolean hasBindingId() {
            return ((this.bitField0_ & 0x2) != 0);
        }

        @Override
        public String getBindingId() {
            Object ref = this.bindingId_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.bindingId_ = s;
            return s;
        }

        @Override
        public ByteString getBindingIdBytes() {
            Object ref = this.bindingId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.bindingId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 3;

        private ByteString authenticationToken_;

        @Override
        public boolean hasAuthenticationToken() {
            return ((this.bitField0_ & 0x4) != 0);
        }

        @Override
        public ByteString getAuthenticationToken() {
            return this.authenticationToken_;
        }

        public static final int ENTERSEKTTRUSTTOKENREQUIRED_FIELD_NUMBER = 4;

        private boolean fensatiaTrustTokenRequired_;

        @Override
        public boolean hasFensatiaTrustTokenRequired() {
            return ((this.bitField0_ & 0x8) != 0);
        }

        @Override
        public boolean getFensatiaTrustTokenRequired() {
            return this.fensatiaTrustTokenRequired_;
        }

        public static final int LEGACYKEYSTORECHALLENGE_FIELD_NUMBER = 5;

        private ByteString legacyKeystoreChallenge_;

        @Override
        public boolean hasLegacyKeystoreChallenge() {
            return ((this.bitField0_ & 0x10) != 0);
        }

        @Override
        public ByteString getLegacyKeystoreChallenge() {
            return this.legacyKeystoreChallenge_;
        }

        public static final int LEGACYKEYSTOREKEYID_FIELD_NUMBER = 6;

        private volatile Object legacyKeystoreKeyId_;

        @Override
        public boolean hasLegacyKeystoreKeyId() {
            return ((this.bitField0_ & 0x20) != 0);
        }

        @Override
        public String getLegacyKeystoreKeyId() {
            Object ref = this.legacyKeystoreKeyId_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.legacyKeystoreKeyId_ = s;
            return s;
        }

        @Override
        public ByteString getLegacyKeystoreKeyIdBytes() {
            Object ref = this.legacyKeystoreKeyId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.legacyKeystoreKeyId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasBindingType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBindingId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAuthenticationToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                output.writeEnum(1, this.bindingType_);
            if ((this.bitField0_ & 0x2) != 0)
                GeneratedMessageV3.writeString(output, 2, this.bindingId_);
            if ((this.bitField0_ & 0x4) != 0)
                output.writeBytes(3, this.authenticationToken_);
            if ((this.bitField0_ & 0x8) != 0)
                output.writeBool(4, this.fensatiaTrustTokenRequired_);
            if ((this.bitField0_ & 0x10) != 0)
                output.writeBytes(5, this.legacyKeystoreChallenge_);
            if ((this.bitField0_ & 0x20) != 0)
                GeneratedMessageV3.writeString(output, 6, this.legacyKeystoreKeyId_);
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) != 0)
                size += CodedOutputStream.computeEnumSize(1, this.bindingType_);
            if ((this.bitField0_ & 0x2) != 0)
                size += GeneratedMessageV3.computeStringSize(2, this.bindingId_);
            if ((this.bitField0_ & 0x4) != 0)
                size += CodedOutputStream.computeBytesSize(3, this.authenticationToken_);
            if ((this.bitField0_ & 0x8) != 0)
                size += CodedOutputStream.computeBoolSize(4, this.fensatiaTrustTokenRequired_);
            if ((this.bitField0_ & 0x10) != 0)
                size += CodedOutputStream.computeBytesSize(5, this.legacyKeystoreChallenge_);
            if ((this.bitField0_ & 0x20) != 0)
                size += GeneratedMessageV3.computeStringSize(6, this.legacyKeystoreKeyId_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof BindingActivationRequest))
                return super.equals(obj);
            BindingActivationRequest other = (BindingActivationRequest) obj;
            if (hasBindingType() != other.hasBindingType())
                return false;
            if (hasBindingType() && this.bindingType_ != other.bindingType_)
                return false;
            if (hasBindingId() != other.hasBindingId())
                return false;
            if (hasBindingId() &&
                    !getBindingId().equals(other.getBindingId()))
                return false;
            if (hasAuthenticationToken() != other.hasAuthenticationToken())
                return false;
            if (hasAuthenticationToken() &&
                    !getAuthenticationToken().equals(other.getAuthenticationToken()))
                return false;
            if (hasFensatiaTrustTokenRequired() != other.hasFensatiaTrustTokenRequired())
                return false;
            if (hasFensatiaTrustTokenRequired() &&
                    getFensatiaTrustTokenRequired() != other.getFensatiaTrustTokenRequired())
                return false;
            if (hasLegacyKeystoreChallenge() != other.hasLegacyKeystoreChallenge())
                return false;
            if (hasLegacyKeystoreChallenge() &&
                    !getLegacyKeystoreChallenge().equals(other.getLegacyKeystoreChallenge()))
                return false;
            if (hasLegacyKeystoreKeyId() != other.hasLegacyKeystoreKeyId())
                return false;
            if (hasLegacyKeystoreKeyId() &&
                    !getLegacyKeystoreKeyId().equals(other.getLegacyKeystoreKeyId()))
                return false;
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = 779 + getDescriptor().hashCode();
            if (hasBindingType()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.bindingType_;
            }
            if (hasBindingId()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + getBindingId().hashCode();
            }
            if (hasAuthenticationToken()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + getAuthenticationToken().hashCode();
            }
            if (hasFensatiaTrustTokenRequired()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + Internal.hashBoolean(getFensatiaTrustTokenRequired());
            }
            if (hasLegacyKeystoreChallenge()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + getLegacyKeystoreChallenge().hashCode();
            }
            if (hasLegacyKeystoreKeyId()) {
                hash = hash * 37 + 6;
                hash = hash * 53 + getLegacyKeystoreKeyId().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static BindingActivationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingActivationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingActivationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingActivationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingActivationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindingActivationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindingActivationRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BindingActivationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindingActivationRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static BindingActivationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindingActivationRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BindingActivationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public BindingActivationRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        public static BindingActivationRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingActivationRequestBuilder newBuilder(BindingActivationRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public BindingActivationRequestBuilder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new BindingActivationRequestBuilder() : (new BindingActivationRequestBuilder()).mergeFrom(this);
        }

        @Override
        public BindingActivationRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            BindingActivationRequestBuilder builder = new BindingActivationRequestBuilder(parent);
            return builder;
        }

        public static final class BindingActivationRequestBuilder extends GeneratedMessageV3.Builder<BindingActivationRequestBuilder> implements BindingActivationRequestOrBuilder {
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Binding.internal_static_jwt_BindingActivationRequest_descriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Binding.internal_static_jwt_BindingActivationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(Binding.BindingActivationRequest.class, BindingActivationRequestBuilder.class);
            }

            private BindingActivationRequestBuilder() {
                String s = StringLookup.lookup(2475);
                this.bindingId_ = s;
                this.authenticationToken_ = ByteString.EMPTY;
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.legacyKeystoreKeyId_ = s;
                maybeForceBuilderInitialization();
            }

            private BindingActivationRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.bindingId_ = "";
                this.authenticationToken_ = ByteString.EMPTY;
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.legacyKeystoreKeyId_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Binding.BindingActivationRequest.alwaysUseFieldBuilders) {

                }
            }

            @Override
            public BindingActivationRequestBuilder clear() {
                super.clear();
                this.bindingType_ = 1;
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingId_ = "";
                this.bitField0_ &= 0xFFFFFFFD;
                this.authenticationToken_ = ByteString.EMPTY;
                this.fensatiaTrustTokenRequired_ = false;
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.legacyKeystoreKeyId_ = "";
                this.bitField0_ &= 0xFFFFFFC3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Binding.internal_static_jwt_BindingActivationRequest_descriptor;
            }

            @Override
            public BindingActivationRequest getDefaultInstanceForType() {
                return Binding.BindingActivationRequest.getDefaultInstance();
            }

            @Override
            public BindingActivationRequest build() {
                BindingActivationRequest result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public BindingActivationRequest buildPartial() {
                BindingActivationRequest result = new BindingActivationRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0)
                    to_bitField0_ |= 0x1;
                result.bindingType_ = this.bindingType_;
                if ((from_bitField0_ & 0x2) != 0)
                    to_bitField0_ |= 0x2;
                result.bindingId_ = this.bindingId_;
                if ((from_bitField0_ & 0x4) != 0)
                    to_bitField0_ |= 0x4;
                result.authenticationToken_ = this.authenticationToken_;
                if ((from_bitField0_ & 0x8) != 0) {
                    result.fensatiaTrustTokenRequired_ = this.fensatiaTrustTokenRequired_;
                    to_bitField0_ |= 0x8;
                }
                if ((from_bitField0_ & 0x10) != 0)
                    to_bitField0_ |= 0x10;
                result.legacyKeystoreChallenge_ = this.legacyKeystoreChallenge_;
                if ((from_bitField0_ & 0x20) != 0)
                    to_bitField0_ |= 0x20;
                result.legacyKeystoreKeyId_ = this.legacyKeystoreKeyId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public BindingActivationRequestBuilder clone() {
                return (BindingActivationRequestBuilder)super.clone();
            }

            @Override
            public BindingActivationRequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (BindingActivationRequestBuilder)super.setField(field, value);
            }

            @Override
            public BindingActivationRequestBuilder clearField(Descriptors.FieldDescriptor field) {
                return (BindingActivationRequestBuilder)super.clearField(field);
            }

            @Override
            public BindingActivationRequestBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (BindingActivationRequestBuilder)super.clearOneof(oneof);
            }

            @Override
            public BindingActivationRequestBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (BindingActivationRequestBuilder)super.setRepeatedField(field, index, value);
            }

            @Override
            public BindingActivationRequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (BindingActivationRequestBuilder)super.addRepeatedField(field, value);
            }

            @Override
            public BindingActivationRequestBuilder mergeFrom(Message other) {
                if (other instanceof BindingActivationRequest)
                    return mergeFrom((BindingActivationRequest)other);
                super.mergeFrom(other);
                return this;
            }

            public BindingActivationRequestBuilder mergeFrom(BindingActivationRequest other) {
                if (other == Binding.BindingActivationRequest.getDefaultInstance())
                    return this;
                if (other.hasBindingType())
                    setBindingType(other.getBindingType());
                if (other.hasBindingId()) {
                    this.bitField0_ |= 0x2;
                    this.bindingId_ = other.bindingId_;
                    onChanged();
                }
                if (other.hasAuthenticationToken())
                    setAuthenticationToken(other.getAuthenticationToken());
                if (other.hasFensatiaTrustTokenRequired())
                    setFensatiaTrustTokenRequired(other.getFensatiaTrustTokenRequired());
                if (other.hasLegacyKeystoreChallenge())
                    setLegacyKeystoreChallenge(other.getLegacyKeystoreChallenge());
                if (other.hasLegacyKeystoreKeyId()) {
                    this.bitField0_ |= 0x20;
                    this.legacyKeystoreKeyId_ = other.legacyKeystoreKeyId_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasBindingType())
                    return false;
                if (!hasBindingId())
                    return false;
                if (!hasAuthenticationToken())
                    return false;
                return true;
            }

            @Override
            public BindingActivationRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BindingActivationRequest parsedMessage = null;
                try {
                    parsedMessage = (Binding.BindingActivationRequest)Binding.BindingActivationRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BindingActivationRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            private int bindingType_ = 1;

            @Override
            public boolean hasBindingType() {
                return ((this.bitField0_ & 0x1) != 0);
            }

            @Override
            public BindingType getBindingType() {
                Binding.BindingType result = BindingType.valueOf(this.bindingType_);
                return (result == null) ? Binding.BindingType.PIN : result;
            }

            public BindingActivationRequestBuilder setBindingType(BindingType value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.bindingType_ = value.getNumber();
                onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearBindingType() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingType_ = 1;
                onChanged();
                return this;
            }

            private Object bindingId_;

            @Override
            public boolean hasBindingId() {
                return ((this.bitField0_ & 0x2) != 0);
            }

            @Override
            public String getBindingId() {
                Object ref = this.bindingId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.bindingId_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getBindingIdBytes() {
                Object ref = this.bindingId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.bindingId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public BindingActivationRequestBuilder setBindingId(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2;
                this.bindingId_ = value;
                onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearBindingId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.bindingId_ = Binding.BindingActivationRequest.getDefaultInstance().getBindingId();
                onChanged();
                return this;
            }

            public BindingActivationRequestBuilder setBindingIdBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2;
                this.bindingId_ = value;
                onChanged();
                return this;
            }

            private ByteString authenticationToken_;

            @Override
            public boolean hasAuthenticationToken() {
                return ((this.bitField0_ & 0x4) != 0);
            }

            @Override
            public ByteString getAuthenticationToken() {
                return this.authenticationToken_;
            }

            public BindingActivationRequestBuilder setAuthenticationToken(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.authenticationToken_ = value;
                onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearAuthenticationToken() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.authenticationToken_ = Binding.BindingActivationRequest.getDefaultInstance().getAuthenticationToken();
                onChanged();
                return this;
            }

            private boolean fensatiaTrustTokenRequired_;

            @Override
            public boolean hasFensatiaTrustTokenRequired() {
                return ((this.bitField0_ & 0x8) != 0);
            }

            @Override
            public boolean getFensatiaTrustTokenRequired() {
                return this.fensatiaTrustTokenRequired_;
            }

            public BindingActivationRequestBuilder setFensatiaTrustTokenRequired(boolean value) {
                this.bitField0_ |= 0x8;
                this.fensatiaTrustTokenRequired_ = value;
                onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearFensatiaTrustTokenRequired() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.fensatiaTrustTokenRequired_ = false;
                onChanged();
                return this;
            }

            private ByteString legacyKeystoreChallenge_;

            @Override
            public boolean hasLegacyKeystoreChallenge() {
                return ((this.bitField0_ & 0x10) != 0);
            }

            @Override
            public ByteString getLegacyKeystoreChallenge() {
                return this.legacyKeystoreChallenge_;
            }

            public BindingActivationRequestBuilder setLegacyKeystoreChallenge(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x10;
                this.legacyKeystoreChallenge_ = value;
                onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearLegacyKeystoreChallenge() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.legacyKeystoreChallenge_ = Binding.BindingActivationRequest.getDefaultInstance().getLegacyKeystoreChallenge();
                onChanged();
                return this;
            }

            private Object legacyKeystoreKeyId_;

            @Override
            public boolean hasLegacyKeystoreKeyId() {
                return ((this.bitField0_ & 0x20) != 0);
            }

            @Override
            public String getLegacyKeystoreKeyId() {
                Object ref = this.legacyKeystoreKeyId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8())
                        this.legacyKeystoreKeyId_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getLegacyKeystoreKeyIdBytes() {
                Object ref = this.legacyKeystoreKeyId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.legacyKeystoreKeyId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public BindingActivationRequestBuilder setLegacyKeystoreKeyId(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x20;
                this.legacyKeystoreKeyId_ = value;
                onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearLegacyKeystoreKeyId() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.legacyKeystoreKeyId_ = Binding.BindingActivationRequest.getDefaultInstance().getLegacyKeystoreKeyId();
                onChanged();
                return this;
            }

            public BindingActivationRequestBuilder setLegacyKeystoreKeyIdBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x20;
                this.legacyKeystoreKeyId_ = value;
                onChanged();
                return this;
            }

            @Override
            public final BindingActivationRequestBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (BindingActivationRequestBuilder)super.setUnknownFields(unknownFields);
            }

            @Override
            public final BindingActivationRequestBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (BindingActivationRequestBuilder)super.mergeUnknownFields(unknownFields);
            }
        }

        private static final BindingActivationRequest DEFAULT_INSTANCE = new BindingActivationRequest();

        public static BindingActivationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<BindingActivationRequest> PARSER = new AbstractParser<BindingActivationRequest>() {
            @Override
            public BindingActivationRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BindingActivationRequest(input, extensionRegistry);
            }
        };

        public static Parser<BindingActivationRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<BindingActivationRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public BindingActivationRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
