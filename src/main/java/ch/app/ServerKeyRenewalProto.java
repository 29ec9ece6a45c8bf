/*
 * Defines two protocol buffer message types with their builders and read-only interfaces: a
 * request carrying a bytes token, a string challenge and a bytes public key, all required, and a
 * response carrying only the token and the challenge. One file descriptor is built from a lookup
 * string when the class loads, and the static block takes message types 0 and 1 from it and pairs
 * each with a field accessor table used for reflective field access. Incoming bytes go through
 * each type's PARSER, whose parsing constructor reads tags in a loop and records every field it
 * sees in a presence bitmask. Builders collect values under their own bitmask, and build() refuses
 * to produce a message until every required bit is set. Serialization writes only fields whose
 * presence bit is set, then the unknown fields kept from parsing.
 */
package ch.app;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.guard.StringLookup;

/**
 * Holder class for the two message types; it shares the descriptor and accessor tables with both
 * of them and is never instantiated.
 */
public final class ServerKeyRenewalProto {
	private static final Descriptors.Descriptor internal_static_jwt_ServerKeyRenewalRequest_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_ServerKeyRenewalRequest_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_jwt_ServerKeyRenewalResponse_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_ServerKeyRenewalResponse_fieldAccessorTable;
	/**
	 * Must stay above the static block: static initializers run in textual order, and the block
	 * below calls getDescriptor(), which would return null and fail if this field were assigned
	 * later. The descriptor comes from one encoded string returned by StringLookup and depends on
	 * no other file descriptors.
	 */
	private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringLookup.lookup(4361)}, new Descriptors.FileDescriptor[0]);
	static {
		// Index 0 is the request and index 1 the response, following the order of message types
		// inside the file descriptor. Each name array lists fields in field-number order, and the
		// accessor table resolves reflective accessors from these names, for example
		// "AuthenticationToken" to hasAuthenticationToken and getAuthenticationToken.
		internal_static_jwt_ServerKeyRenewalRequest_descriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0));
		internal_static_jwt_ServerKeyRenewalRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_ServerKeyRenewalRequest_descriptor, new String[]{"AuthenticationToken", "ServerKeyChallenge", "ServerPublicKey"});
		internal_static_jwt_ServerKeyRenewalResponse_descriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1));
		// The response table names only two fields, matching the two fields that the response type
		// reads and writes.
		internal_static_jwt_ServerKeyRenewalResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_ServerKeyRenewalResponse_descriptor, new String[]{"AuthenticationToken", "ServerKeyChallenge"});
	}

	/**
	 * Private so the holder cannot be instantiated; everything it offers is static or nested.
	 */
	private ServerKeyRenewalProto() {
	}

	/**
	 * Widens to the lite registry overload so that both registry kinds end up on the same path.
	 */
	public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
		registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
	}

	/**
	 * Empty body: the descriptor declares no extensions, so there is nothing to register.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Immutable request message. Values are fixed once a builder's buildPartial or the parsing
	 * constructor has finished, and that is why isInitialized, getSerializedSize and hashCode can
	 * cache their results.
	 */
	public static final class ServerKeyRenewalRequest extends GeneratedMessageV3 implements ServerKeyRenewalRequestOrBuilder {
		/**
		 * Shared empty instance with every presence bit clear. getDefaultInstance, newBuilder and
		 * the builder's clear methods read their default values from it.
		 */
		private static final ServerKeyRenewalRequest DEFAULT_INSTANCE = new ServerKeyRenewalRequest();
		/**
		 * On the wire each of these fields uses wire type 2 (length-delimited), so its tag is
		 * (number << 3) | 2: field 1 gives 10, field 2 gives 18 and field 3 gives 26, which are
		 * the case labels in the parsing constructor.
		 */
		public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;
		public static final int SERVERKEYCHALLENGE_FIELD_NUMBER = 2;
		public static final int SERVERPUBLICKEY_FIELD_NUMBER = 3;

		@Deprecated
		public static final Parser<ServerKeyRenewalRequest> PARSER = new AbstractParser<ServerKeyRenewalRequest>() {
			public ServerKeyRenewalRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new ServerKeyRenewalProto.ServerKeyRenewalRequest(input, extensionRegistry);
			}
		};
		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		private ByteString authenticationToken_;
		/**
		 * Presence mask: bit 1 marks the token, bit 2 the challenge and bit 4 the public key.
		 * Presence is tracked apart from the value, so a field that was read with zero length
		 * still counts as present and passes isInitialized.
		 */
		private int bitField0_;
		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		private volatile Object serverKeyChallenge_;
		/**
		 * <code>required bytes ServerPublicKey = 3;</code>
		 */
		private ByteString serverPublicKey_;
		/**
		 * Tri-state cache for isInitialized: -1 means not yet checked, 0 means a required field is
		 * missing, 1 means all are present.
		 */
		private byte memoizedIsInitialized = -1;
		private static final long serialVersionUID = 0L;

		/**
		 * The ByteBuffer, ByteString and byte[] overloads go straight to the parser and report
		 * every failure, including a missing required field, as InvalidProtocolBufferException.
		 */
		public static ServerKeyRenewalRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalRequest) PARSER.parseFrom(data);
		}

		public static ServerKeyRenewalRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalRequest) PARSER.parseFrom(data, extensionRegistry);
		}

		public static ServerKeyRenewalRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalRequest) PARSER.parseFrom(data);
		}

		public static ServerKeyRenewalRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalRequest) PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * The stream overloads use parseWithIOException, which unwraps a wrapped IOException so
		 * that callers see the underlying stream error rather than a protocol exception.
		 */
		public static ServerKeyRenewalRequest parseFrom(CodedInputStream input) throws IOException {
			return (ServerKeyRenewalRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static ServerKeyRenewalRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (ServerKeyRenewalRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static ServerKeyRenewalRequest parseFrom(InputStream input) throws IOException {
			return (ServerKeyRenewalRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static ServerKeyRenewalRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (ServerKeyRenewalRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes, so several messages can
		 * follow one another on one stream. If the stream is already at its end, the result is
		 * null rather than an exception.
		 */
		public static ServerKeyRenewalRequest parseDelimitedFrom(InputStream input) throws IOException {
			return (ServerKeyRenewalRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static ServerKeyRenewalRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (ServerKeyRenewalRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static ServerKeyRenewalRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalRequest) PARSER.parseFrom(data);
		}

		public static ServerKeyRenewalRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalRequest) PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * Used only by the builder's buildPartial, which assigns the field values and presence
		 * bits right after this call; the base constructor takes the builder's unknown fields.
		 */
		private ServerKeyRenewalRequest(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Puts placeholder values in place while every presence bit stays clear. The challenge
		 * placeholder comes from StringLookup. The default instance, newInstance and the parsing
		 * constructor (through this()) all start here.
		 */
		private ServerKeyRenewalRequest() {
			this.authenticationToken_ = ByteString.EMPTY;
			this.serverKeyChallenge_ = StringLookup.lookup(3259);
			this.serverPublicKey_ = ByteString.EMPTY;
		}

		/**
		 * Lets the protobuf runtime create an empty instance reflectively without going through a
		 * builder.
		 */
		public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new ServerKeyRenewalRequest();
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads tags until readTag returns 0 at end of input or an unknown-field read reports an
		 * end-group tag. Example: the bytes 0A 02 41 42 produce tag 10, so bit 1 is set and the
		 * token becomes the two bytes 41 42. When a tag repeats, the later value overwrites the
		 * earlier one.
		 */
		private ServerKeyRenewalRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// Dereferences the registry so that a null argument fails at once with a
			// NullPointerException instead of partway through parsing.
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while(!done) {
					int tag = input.readTag();
					switch(tag) {
						case 0:
							done = true;
							break;

						case 10:
							this.bitField0_ |= 1;
							this.authenticationToken_ = input.readBytes();
							break;

						case 18:
							// The challenge is stored as raw bytes with no UTF-8 check at this
							// point; decoding happens later, in getServerKeyChallenge.
							ByteString bs = input.readBytes();
							this.bitField0_ |= 2;
							this.serverKeyChallenge_ = bs;
							break;

						case 26:
							this.bitField0_ |= 4;
							this.serverPublicKey_ = input.readBytes();
							break;

						default:
							// Unrecognized tags are copied into unknownFields, so writeTo can emit
							// them again unchanged. A false return means an end-group tag was
							// reached, and parsing stops there.
							if(!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches this partly filled message to the exception, so a builder's mergeFrom
				// can still merge the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so an unfinished message that is handed out
				// always has a non-null unknown-field set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return internal_static_jwt_ServerKeyRenewalRequest_descriptor;
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			// On first use, binds the accessor table to the message and builder classes by
			// reflection; later calls reuse that binding.
			return internal_static_jwt_ServerKeyRenewalRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ServerKeyRenewalRequest.class, ServerKeyRenewalRequestBuilder.class);
		}

		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		public boolean hasAuthenticationToken() {
			return (this.bitField0_ & 1) != 0;
		}

		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		public ByteString getAuthenticationToken() {
			return this.authenticationToken_;
		}

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		public boolean hasServerKeyChallenge() {
			return (this.bitField0_ & 2) != 0;
		}

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		public String getServerKeyChallenge() {
			// The field holds either a String or the raw ByteString from parsing. Decoded text is
			// cached back into the field only when the bytes are valid UTF-8. Otherwise every call
			// decodes again with replacement characters, and the original bytes stay available to
			// getServerKeyChallengeBytes and writeTo.
			Object ref = this.serverKeyChallenge_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					this.serverKeyChallenge_ = s;
				}

				return s;
			}
		}

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		public ByteString getServerKeyChallengeBytes() {
			// The reverse cache: a String value is encoded once to UTF-8 and the field switches to
			// holding that ByteString.
			Object ref = this.serverKeyChallenge_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.serverKeyChallenge_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * <code>required bytes ServerPublicKey = 3;</code>
		 */
		public boolean hasServerPublicKey() {
			return (this.bitField0_ & 4) != 0;
		}

		/**
		 * <code>required bytes ServerPublicKey = 3;</code>
		 */
		public ByteString getServerPublicKey() {
			return this.serverPublicKey_;
		}

		/**
		 * Checks required fields in field order, stores the first result in memoizedIsInitialized
		 * and returns it from then on without checking again.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			} else if (isInitialized == 0) {
				return false;
			} else if (!hasAuthenticationToken()) {
				this.memoizedIsInitialized = 0;
				return false;
			} else if (!hasServerKeyChallenge()) {
				this.memoizedIsInitialized = 0;
				return false;
			} else if (!hasServerPublicKey()) {
				this.memoizedIsInitialized = 0;
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes fields in number order and then the unknown fields, skipping any field whose bit
		 * is clear. It does not call isInitialized, so a partial message is written with its
		 * missing fields simply left out.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if ((this.bitField0_ & 1) != 0) {
				output.writeBytes(1, this.authenticationToken_);
			}

			if ((this.bitField0_ & 2) != 0) {
				// writeString accepts the field in either stored form, String or ByteString, so
				// the challenge is serialized without being converted first.
				GeneratedMessageV3.writeString(output, 2, this.serverKeyChallenge_);
			}

			if ((this.bitField0_ & 4) != 0) {
				output.writeBytes(3, this.serverPublicKey_);
			}

			this.unknownFields.writeTo(output);
		}

		/**
		 * Cached in memoizedSize, where -1 means not yet computed. Example: a present two-byte
		 * token adds computeBytesSize(1, token) = 1 tag byte + 1 length byte + 2 data bytes = 4.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if ((this.bitField0_ & 1) != 0) {
					size += CodedOutputStream.computeBytesSize(1, this.authenticationToken_);
				}

				if ((this.bitField0_ & 2) != 0) {
					size += GeneratedMessageV3.computeStringSize(2, this.serverKeyChallenge_);
				}

				if ((this.bitField0_ & 4) != 0) {
					size += CodedOutputStream.computeBytesSize(3, this.serverPublicKey_);
				}

				size += this.unknownFields.getSerializedSize();
				this.memoizedSize = size;
				return size;
			}
		}

		/**
		 * Compares presence before values, so a message with the token unset and one with the
		 * token explicitly set to empty bytes are not equal. Unknown fields take part in the
		 * comparison, and an object of another type falls back to the base equals.
		 */
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			} else if (!(obj instanceof ServerKeyRenewalRequest)) {
				return super.equals(obj);
			} else {
				ServerKeyRenewalRequest other = (ServerKeyRenewalRequest) obj;
				if (hasAuthenticationToken() != other.hasAuthenticationToken()) {
					return false;
				} else if (hasAuthenticationToken() && !getAuthenticationToken().equals(other.getAuthenticationToken())) {
					return false;
				} else if (hasServerKeyChallenge() != other.hasServerKeyChallenge()) {
					return false;
				} else if (hasServerKeyChallenge() && !getServerKeyChallenge().equals(other.getServerKeyChallenge())) {
					return false;
				} else if (hasServerPublicKey() != other.hasServerPublicKey()) {
					return false;
				} else if (hasServerPublicKey() && !getServerPublicKey().equals(other.getServerPublicKey())) {
					return false;
				} else {
					return this.unknownFields.equals(other.unknownFields);
				}
			}
		}

		/**
		 * A cached value of 0 means not yet computed, so a hash that happens to equal 0 is
		 * recomputed on every call. Only present fields add to the hash, each one mixed with its
		 * field number before its value, which matches equals.
		 */
		public int hashCode() {
			int memoizedHashCode = this.memoizedHashCode;
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			} else {
				int hash = 779 + getDescriptor().hashCode();
				if (hasAuthenticationToken()) {
					hash = 37 * hash + 1;
					hash = 53 * hash + getAuthenticationToken().hashCode();
				}

				if (hasServerKeyChallenge()) {
					hash = 37 * hash + 2;
					hash = 53 * hash + getServerKeyChallenge().hashCode();
				}

				if (hasServerPublicKey()) {
					hash = 37 * hash + 3;
					hash = 53 * hash + getServerPublicKey().hashCode();
				}

				hash = 29 * hash + this.unknownFields.hashCode();
				this.memoizedHashCode = hash;
				return hash;
			}
		}

		/**
		 * Both parser() and getParserForType return the single shared PARSER instance.
		 */
		public static Parser<ServerKeyRenewalRequest> parser() {
			return PARSER;
		}

		public Parser<ServerKeyRenewalRequest> getParserForType() {
			return PARSER;
		}

		public ServerKeyRenewalRequest getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		public ServerKeyRenewalRequestBuilder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Goes through the default instance's toBuilder, which returns a fresh empty builder
		 * without any merge step.
		 */
		public static ServerKeyRenewalRequestBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static ServerKeyRenewalRequestBuilder newBuilder(ServerKeyRenewalRequest prototype) {
			// Starts from an empty builder and copies only the fields present in the prototype;
			// unset fields keep the builder's defaults.
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * The default instance has no present fields, so merging it would change nothing and the
		 * merge is skipped.
		 */
		public ServerKeyRenewalRequestBuilder toBuilder() {
			if (this == DEFAULT_INSTANCE) {
				return new ServerKeyRenewalRequestBuilder();
			} else {
				return new ServerKeyRenewalRequestBuilder().mergeFrom(this);
			}
		}

		/**
		 * Builds a child builder tied to a parent builder; changes in the child reach the parent
		 * through onChanged.
		 */
		public ServerKeyRenewalRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new ServerKeyRenewalRequestBuilder(parent);
		}

		public static ServerKeyRenewalRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Mutable counterpart of the request, with its own presence mask using the same bit
		 * layout. buildPartial hands the builder's current value objects to the new message;
		 * ByteString and String are immutable, so later builder changes do not affect messages
		 * already built.
		 */
		public static final class ServerKeyRenewalRequestBuilder extends GeneratedMessageV3.Builder<ServerKeyRenewalRequestBuilder> implements ServerKeyRenewalProto.ServerKeyRenewalRequestOrBuilder {
			private int bitField0_;
			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			private ByteString authenticationToken_;
			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			private Object serverKeyChallenge_;
			/**
			 * <code>required bytes ServerPublicKey = 3;</code>
			 */
			private ByteString serverPublicKey_;

			/**
			 * The static descriptor accessor returns the same request descriptor that the message
			 * class returns.
			 */
			public static final Descriptors.Descriptor getDescriptor() {
				return internal_static_jwt_ServerKeyRenewalRequest_descriptor;
			}

			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_jwt_ServerKeyRenewalRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ServerKeyRenewalRequest.class, ServerKeyRenewalRequestBuilder.class);
			}

			/**
			 * Fresh builders start with every bit clear and with placeholder values; the challenge
			 * placeholder comes from StringLookup.
			 */
			private ServerKeyRenewalRequestBuilder() {
				this.authenticationToken_ = ByteString.EMPTY;
				this.serverKeyChallenge_ = StringLookup.lookup(4400);
				this.serverPublicKey_ = ByteString.EMPTY;
				maybeForceBuilderInitialization();
			}

			/**
			 * Used for builders nested under a parent. The values set here are placeholders only,
			 * since no presence bit is set.
			 */
			private ServerKeyRenewalRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.authenticationToken_ = ByteString.EMPTY;
				this.serverKeyChallenge_ = "";
				this.serverPublicKey_ = ByteString.EMPTY;
				maybeForceBuilderInitialization();
			}

			/**
			 * Empty hook: the request has no message-typed fields, so no sub-builders need to be
			 * created ahead of time.
			 */
			private void maybeForceBuilderInitialization() {
			}

			/**
			 * Each reset pairs a value with its bit mask: -2 is ~1, -3 is ~2 and -5 is ~4.
			 * Example: a full mask 7 becomes 6, then 4, then 0, so all three fields read as absent
			 * afterwards.
			 */
			public ServerKeyRenewalRequestBuilder clear() {
				super.clear();
				this.authenticationToken_ = ByteString.EMPTY;
				this.bitField0_ &= -2;
				this.serverKeyChallenge_ = "";
				this.bitField0_ &= -3;
				this.serverPublicKey_ = ByteString.EMPTY;
				this.bitField0_ &= -5;
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return internal_static_jwt_ServerKeyRenewalRequest_descriptor;
			}

			public ServerKeyRenewalRequest getDefaultInstanceForType() {
				return ServerKeyRenewalRequest.getDefaultInstance();
			}

			/**
			 * Throws an UninitializedMessageException when any required field is unset; use
			 * buildPartial to get an incomplete message anyway.
			 */
			public ServerKeyRenewalRequest build() {
				ServerKeyRenewalRequest result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			/**
			 * Copies presence bits one at a time into a fresh mask and copies every value whether
			 * or not its bit is set; an unset field carries its placeholder but still reads as
			 * absent. onBuilt marks the builder clean for parent change tracking.
			 */
			public ServerKeyRenewalRequest buildPartial() {
				ServerKeyRenewalRequest result = new ServerKeyRenewalRequest(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 1) != 0) {
					to_bitField0_ |= 1;
				}

				result.authenticationToken_ = this.authenticationToken_;
				if ((from_bitField0_ & 2) != 0) {
					to_bitField0_ |= 2;
				}

				result.serverKeyChallenge_ = this.serverKeyChallenge_;
				if ((from_bitField0_ & 4) != 0) {
					to_bitField0_ |= 4;
				}

				result.serverPublicKey_ = this.serverPublicKey_;
				result.bitField0_ = to_bitField0_;
				this.onBuilt();
				return result;
			}

			/**
			 * Returns an independent builder holding the same field values and presence bits.
			 */
			public ServerKeyRenewalRequestBuilder clone() {
				return (ServerKeyRenewalRequestBuilder) super.clone();
			}

			/**
			 * This reflective setter and the four overrides after it only narrow the return type;
			 * the work runs in the base class through the field accessor table.
			 */
			public ServerKeyRenewalRequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
				return (ServerKeyRenewalRequestBuilder) super.setField(field, value);
			}

			public ServerKeyRenewalRequestBuilder clearField(Descriptors.FieldDescriptor field) {
				return (ServerKeyRenewalRequestBuilder) super.clearField(field);
			}

			public ServerKeyRenewalRequestBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (ServerKeyRenewalRequestBuilder) super.clearOneof(oneof);
			}

			public ServerKeyRenewalRequestBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (ServerKeyRenewalRequestBuilder) super.setRepeatedField(field, index, value);
			}

			public ServerKeyRenewalRequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (ServerKeyRenewalRequestBuilder) super.addRepeatedField(field, value);
			}

			/**
			 * Replaces this builder's unknown fields entirely, unlike mergeUnknownFields below,
			 * which combines them.
			 */
			@Override
			public final ServerKeyRenewalRequestBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final ServerKeyRenewalRequestBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			/**
			 * A request goes to the typed merge. Any other message goes to the reflective merge in
			 * the base class, which requires a matching descriptor.
			 */
			public ServerKeyRenewalRequestBuilder mergeFrom(Message other) {
				if (other instanceof ServerKeyRenewalRequest) {
					return this.mergeFrom((ServerKeyRenewalRequest) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Fields present in other overwrite the fields here and absent ones are left
			 * untouched; merging the default instance changes nothing. The challenge is copied
			 * from the raw field so that its current String or ByteString form is kept without
			 * conversion.
			 */
			public ServerKeyRenewalRequestBuilder mergeFrom(ServerKeyRenewalRequest other) {
				if (other == ServerKeyRenewalRequest.getDefaultInstance()) {
					return this;
				} else {
					if (other.hasAuthenticationToken()) {
						this.setAuthenticationToken(other.getAuthenticationToken());
					}

					if (other.hasServerKeyChallenge()) {
						this.bitField0_ |= 2;
						this.serverKeyChallenge_ = other.serverKeyChallenge_;
						this.onChanged();
					}

					if (other.hasServerPublicKey()) {
						this.setServerPublicKey(other.getServerPublicKey());
					}

					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
					return this;
				}
			}

			/**
			 * Not cached, unlike the message's version, because builder fields can change between
			 * calls.
			 */
			public final boolean isInitialized() {
				if (!hasAuthenticationToken()) {
					return false;
				} else if (!hasServerKeyChallenge()) {
					return false;
				} else if (!hasServerPublicKey()) {
					return false;
				} else {
					return true;
				}
			}

			/**
			 * Parses into a new message and merges it in. On failure, the finally block still
			 * merges whatever the unfinished message holds and then rethrows the unwrapped
			 * IOException, so this builder keeps the fields that were read before the error.
			 */
			public ServerKeyRenewalRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				ServerKeyRenewalRequest parsedMessage = null;
				try {
					parsedMessage = (ServerKeyRenewalRequest) ServerKeyRenewalRequest.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ServerKeyRenewalRequest) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}

				}

				return this;
			}

			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			public boolean hasAuthenticationToken() {
				// The builder's presence checks read its own mask and do not depend on any message
				// built from it.
				return (this.bitField0_ & 1) != 0;
			}

			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			public ByteString getAuthenticationToken() {
				return this.authenticationToken_;
			}

			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			public ServerKeyRenewalRequestBuilder setAuthenticationToken(ByteString value) {
				// Rejects null, sets the presence bit and signals the change. An empty ByteString
				// is accepted and counts as present.
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 1;
					this.authenticationToken_ = value;
					this.onChanged();
					return this;
				}
			}

			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			public ServerKeyRenewalRequestBuilder clearAuthenticationToken() {
				// Clears bit 1 and restores the default instance's placeholder token.
				this.bitField0_ &= -2;
				this.authenticationToken_ = ServerKeyRenewalRequest.getDefaultInstance().getAuthenticationToken();
				this.onChanged();
				return this;
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public boolean hasServerKeyChallenge() {
				return (this.bitField0_ & 2) != 0;
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public String getServerKeyChallenge() {
				// Same lazy decoding as the message getter: the decoded text is cached only when
				// the stored bytes are valid UTF-8.
				Object ref = this.serverKeyChallenge_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.serverKeyChallenge_ = s;
					}

					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public ByteString getServerKeyChallengeBytes() {
				Object ref = this.serverKeyChallenge_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.serverKeyChallenge_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public ServerKeyRenewalRequestBuilder setServerKeyChallenge(String value) {
				// Stores the String form directly; it is encoded to UTF-8 only when bytes are
				// needed.
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 2;
					this.serverKeyChallenge_ = value;
					this.onChanged();
					return this;
				}
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public ServerKeyRenewalRequestBuilder clearServerKeyChallenge() {
				// Clears bit 2 and restores the challenge placeholder held by the default
				// instance.
				this.bitField0_ &= -3;
				this.serverKeyChallenge_ = ServerKeyRenewalRequest.getDefaultInstance().getServerKeyChallenge();
				this.onChanged();
				return this;
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public ServerKeyRenewalRequestBuilder setServerKeyChallengeBytes(ByteString value) {
				// Stores the bytes without checking UTF-8; a String view is produced lazily by
				// getServerKeyChallenge.
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 2;
					this.serverKeyChallenge_ = value;
					this.onChanged();
					return this;
				}
			}

			/**
			 * <code>required bytes ServerPublicKey = 3;</code>
			 */
			public boolean hasServerPublicKey() {
				return (this.bitField0_ & 4) != 0;
			}

			/**
			 * <code>required bytes ServerPublicKey = 3;</code>
			 */
			public ByteString getServerPublicKey() {
				return this.serverPublicKey_;
			}

			/**
			 * <code>required bytes ServerPublicKey = 3;</code>
			 */
			public ServerKeyRenewalRequestBuilder setServerPublicKey(ByteString value) {
				// Like the token setter, this accepts empty bytes as a present value and rejects
				// null.
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 4;
					this.serverPublicKey_ = value;
					this.onChanged();
					return this;
				}
			}

			/**
			 * <code>required bytes ServerPublicKey = 3;</code>
			 */
			public ServerKeyRenewalRequestBuilder clearServerPublicKey() {
				// Clears bit 4 and restores the default public-key value.
				this.bitField0_ &= -5;
				this.serverPublicKey_ = ServerKeyRenewalRequest.getDefaultInstance().getServerPublicKey();
				this.onChanged();
				return this;
			}
		}
	}

	/**
	 * Read-only view shared by the request and its builder, so code that only reads fields can
	 * accept either one.
	 */
	public interface ServerKeyRenewalRequestOrBuilder extends MessageOrBuilder {
		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		boolean hasAuthenticationToken();

		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		ByteString getAuthenticationToken();

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		boolean hasServerKeyChallenge();

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		String getServerKeyChallenge();

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		ByteString getServerKeyChallengeBytes();

		/**
		 * <code>required bytes ServerPublicKey = 3;</code>
		 */
		boolean hasServerPublicKey();

		/**
		 * <code>required bytes ServerPublicKey = 3;</code>
		 */
		ByteString getServerPublicKey();
	}

	/**
	 * Immutable response message. It follows the same presence-bit, caching and parsing scheme as
	 * the request but has only the token (bit 1) and the challenge (bit 2).
	 */
	public static final class ServerKeyRenewalResponse extends GeneratedMessageV3 implements ServerKeyRenewalResponseOrBuilder {
		/**
		 * Empty shared response instance with both presence bits clear, used for defaults and for
		 * newBuilder.
		 */
		private static final ServerKeyRenewalResponse DEFAULT_INSTANCE = new ServerKeyRenewalResponse();
		public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;
		public static final int SERVERKEYCHALLENGE_FIELD_NUMBER = 2;

		@Deprecated
		public static final Parser<ServerKeyRenewalResponse> PARSER = new AbstractParser<ServerKeyRenewalResponse>() {
			public ServerKeyRenewalResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new ServerKeyRenewalProto.ServerKeyRenewalResponse(input, extensionRegistry);
			}
		};
		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		private ByteString authenticationToken_;
		/**
		 * Presence mask: bit 1 for the token, bit 2 for the challenge.
		 */
		private int bitField0_;
		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		private volatile Object serverKeyChallenge_;
		/**
		 * -1 means unchecked, 0 missing, 1 complete.
		 */
		private byte memoizedIsInitialized = -1;
		private static final long serialVersionUID = 0L;

		/**
		 * These overloads behave like the request's: buffer and array inputs report errors as
		 * InvalidProtocolBufferException, and stream inputs unwrap the IOException.
		 */
		public static ServerKeyRenewalResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalResponse) PARSER.parseFrom(data);
		}

		public static ServerKeyRenewalResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalResponse) PARSER.parseFrom(data, extensionRegistry);
		}

		public static ServerKeyRenewalResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalResponse) PARSER.parseFrom(data);
		}

		public static ServerKeyRenewalResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalResponse) PARSER.parseFrom(data, extensionRegistry);
		}

		public static ServerKeyRenewalResponse parseFrom(CodedInputStream input) throws IOException {
			return (ServerKeyRenewalResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static ServerKeyRenewalResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (ServerKeyRenewalResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static ServerKeyRenewalResponse parseFrom(InputStream input) throws IOException {
			return (ServerKeyRenewalResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static ServerKeyRenewalResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (ServerKeyRenewalResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * The length-prefixed form reads one response per call and returns null at a clean end of
		 * stream.
		 */
		public static ServerKeyRenewalResponse parseDelimitedFrom(InputStream input) throws IOException {
			return (ServerKeyRenewalResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static ServerKeyRenewalResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (ServerKeyRenewalResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static ServerKeyRenewalResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalResponse) PARSER.parseFrom(data);
		}

		public static ServerKeyRenewalResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (ServerKeyRenewalResponse) PARSER.parseFrom(data, extensionRegistry);
		}

		private ServerKeyRenewalResponse(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * The challenge placeholder comes from StringLookup, with both bits clear.
		 */
		private ServerKeyRenewalResponse() {
			this.authenticationToken_ = ByteString.EMPTY;
			this.serverKeyChallenge_ = StringLookup.lookup(3271);
		}

		public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new ServerKeyRenewalResponse();
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Tag 26 has no case here, so when request bytes are parsed as a response, the public key
		 * ends up in unknownFields and writeTo emits it again. Parsing stops on tag 0 or an
		 * end-group tag.
		 */
		private ServerKeyRenewalResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// Fails early with a NullPointerException when the registry is null.
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while(!done) {
					int tag = input.readTag();
					switch(tag) {
						case 0:
							done = true;
							break;
						case 10:
							this.bitField0_ |= 1;
							this.authenticationToken_ = input.readBytes();
							break;
						case 18:
							// The raw challenge bytes are kept undecoded until a String getter
							// needs them.
							ByteString bs = input.readBytes();
							this.bitField0_ |= 2;
							this.serverKeyChallenge_ = bs;
							break;

						default:
							if(!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly read response goes along with the exception, so a builder can merge
				// what was read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Always assigned, even when parsing fails partway through.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return internal_static_jwt_ServerKeyRenewalResponse_descriptor;
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return internal_static_jwt_ServerKeyRenewalResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ServerKeyRenewalResponse.class, ServerKeyRenewalResponseBuilder.class);
		}

		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		public boolean hasAuthenticationToken() {
			return (this.bitField0_ & 1) != 0;
		}

		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		public ByteString getAuthenticationToken() {
			return this.authenticationToken_;
		}

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		public boolean hasServerKeyChallenge() {
			return (this.bitField0_ & 2) != 0;
		}

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		public String getServerKeyChallenge() {
			// The decoded String is cached only when the stored bytes are valid UTF-8; invalid
			// bytes are decoded again on each call.
			Object ref = this.serverKeyChallenge_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					this.serverKeyChallenge_ = s;
				}

				return s;
			}
		}

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		public ByteString getServerKeyChallengeBytes() {
			// Encodes a cached String to UTF-8 once and keeps the resulting bytes.
			Object ref = this.serverKeyChallenge_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.serverKeyChallenge_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Both required fields are checked in order and the first result is stored.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			} else if (isInitialized == 0) {
				return false;
			} else if (!hasAuthenticationToken()) {
				this.memoizedIsInitialized = 0;
				return false;
			} else if (!hasServerKeyChallenge()) {
				this.memoizedIsInitialized = 0;
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes field 1, then field 2, then unknown fields, including any field 3 kept from
		 * parsing; fields whose bit is clear are skipped.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if ((this.bitField0_ & 1) != 0) {
				output.writeBytes(1, this.authenticationToken_);
			}

			if ((this.bitField0_ & 2) != 0) {
				GeneratedMessageV3.writeString(output, 2, this.serverKeyChallenge_);
			}

			this.unknownFields.writeTo(output);
		}

		/**
		 * Example: a present challenge "abc" adds computeStringSize(2, "abc") = 1 tag byte + 1
		 * length byte + 3 bytes = 5. The result is cached after the first call.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if ((this.bitField0_ & 1) != 0) {
					size += CodedOutputStream.computeBytesSize(1, this.authenticationToken_);
				}

				if ((this.bitField0_ & 2) != 0) {
					size += GeneratedMessageV3.computeStringSize(2, this.serverKeyChallenge_);
				}

				size += this.unknownFields.getSerializedSize();
				this.memoizedSize = size;
				return size;
			}
		}

		/**
		 * Presence has to match before values are compared, and unknown fields must be equal too.
		 */
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			} else if (!(obj instanceof ServerKeyRenewalResponse)) {
				return super.equals(obj);
			} else {
				ServerKeyRenewalResponse other = (ServerKeyRenewalResponse) obj;
				if (hasAuthenticationToken() != other.hasAuthenticationToken()) {
					return false;
				} else if (hasAuthenticationToken() && !getAuthenticationToken().equals(other.getAuthenticationToken())) {
					return false;
				} else if (hasServerKeyChallenge() != other.hasServerKeyChallenge()) {
					return false;
				} else if (hasServerKeyChallenge() && !getServerKeyChallenge().equals(other.getServerKeyChallenge())) {
					return false;
				} else {
					return this.unknownFields.equals(other.unknownFields);
				}
			}
		}

		/**
		 * Mixes each present field's number and value, then the unknown fields. A result of 0 is
		 * not kept as a cached value and is computed again next time.
		 */
		public int hashCode() {
			int memoizedHashCode = this.memoizedHashCode;
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			} else {
				int hash = 779 + getDescriptor().hashCode();
				if (hasAuthenticationToken()) {
					hash = 37 * hash + 1;
					hash = 53 * hash + getAuthenticationToken().hashCode();
				}

				if (hasServerKeyChallenge()) {
					hash = 37 * hash + 2;
					hash = 53 * hash + getServerKeyChallenge().hashCode();
				}

				hash = 29 * hash + this.unknownFields.hashCode();
				this.memoizedHashCode = hash;
				return hash;
			}
		}

		public static Parser<ServerKeyRenewalResponse> parser() {
			return PARSER;
		}

		public Parser<ServerKeyRenewalResponse> getParserForType() {
			return PARSER;
		}

		public ServerKeyRenewalResponse getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		public ServerKeyRenewalResponseBuilder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Returns a fresh empty builder through the default instance.
		 */
		public static ServerKeyRenewalResponseBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies only the fields present in the prototype.
		 */
		public static ServerKeyRenewalResponseBuilder newBuilder(ServerKeyRenewalResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * The default instance skips the merge because it has no present fields.
		 */
		public ServerKeyRenewalResponseBuilder toBuilder() {
			if (this == DEFAULT_INSTANCE) {
				return new ServerKeyRenewalResponseBuilder();
			} else {
				return new ServerKeyRenewalResponseBuilder().mergeFrom(this);
			}
		}

		public ServerKeyRenewalResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new ServerKeyRenewalResponseBuilder(parent);
		}

		public static ServerKeyRenewalResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Mutable counterpart of the response with the same two-bit mask. Built messages share the
		 * builder's immutable value objects.
		 */
		public static final class ServerKeyRenewalResponseBuilder extends GeneratedMessageV3.Builder<ServerKeyRenewalResponseBuilder> implements ServerKeyRenewalProto.ServerKeyRenewalResponseOrBuilder {
			private int bitField0_;
			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			private ByteString authenticationToken_;
			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			private Object serverKeyChallenge_;

			public static final Descriptors.Descriptor getDescriptor() {
				return internal_static_jwt_ServerKeyRenewalResponse_descriptor;
			}

			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_jwt_ServerKeyRenewalResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ServerKeyRenewalResponse.class, ServerKeyRenewalResponseBuilder.class);
			}

			/**
			 * Starts with both bits clear and the challenge placeholder from StringLookup.
			 */
			private ServerKeyRenewalResponseBuilder() {
				this.authenticationToken_ = ByteString.EMPTY;
				this.serverKeyChallenge_ = StringLookup.lookup(3910);
				maybeForceBuilderInitialization();
			}

			/**
			 * Child-builder form; the values set here stay unset placeholders.
			 */
			private ServerKeyRenewalResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.authenticationToken_ = ByteString.EMPTY;
				this.serverKeyChallenge_ = "";
				maybeForceBuilderInitialization();
			}

			/**
			 * Empty hook: the response has no message-typed fields.
			 */
			private void maybeForceBuilderInitialization() {
			}

			/**
			 * Example: a mask of 3 becomes 2 after & -2 and 0 after & -3, leaving both fields
			 * absent.
			 */
			public ServerKeyRenewalResponseBuilder clear() {
				super.clear();
				this.authenticationToken_ = ByteString.EMPTY;
				this.bitField0_ &= -2;
				this.serverKeyChallenge_ = "";
				this.bitField0_ &= -3;
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return internal_static_jwt_ServerKeyRenewalResponse_descriptor;
			}

			public ServerKeyRenewalResponse getDefaultInstanceForType() {
				return ServerKeyRenewalResponse.getDefaultInstance();
			}

			/**
			 * Rejects a builder missing either the token or the challenge by throwing an
			 * UninitializedMessageException.
			 */
			public ServerKeyRenewalResponse build() {
				ServerKeyRenewalResponse result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			/**
			 * Copies bits 1 and 2 into a fresh mask and always copies both values, so an unset
			 * field carries its placeholder but reads as absent.
			 */
			public ServerKeyRenewalResponse buildPartial() {
				ServerKeyRenewalResponse result = new ServerKeyRenewalResponse(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 1) != 0) {
					to_bitField0_ |= 1;
				}

				result.authenticationToken_ = this.authenticationToken_;
				if ((from_bitField0_ & 2) != 0) {
					to_bitField0_ |= 2;
				}

				result.serverKeyChallenge_ = this.serverKeyChallenge_;
				result.bitField0_ = to_bitField0_;
				this.onBuilt();
				return result;
			}

			public ServerKeyRenewalResponseBuilder clone() {
				return (ServerKeyRenewalResponseBuilder) super.clone();
			}

			/**
			 * Like the methods that follow, this only narrows the base class's return type.
			 */
			public ServerKeyRenewalResponseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
				return (ServerKeyRenewalResponseBuilder) super.setField(field, value);
			}

			public ServerKeyRenewalResponseBuilder clearField(Descriptors.FieldDescriptor field) {
				return (ServerKeyRenewalResponseBuilder) super.clearField(field);
			}

			public ServerKeyRenewalResponseBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (ServerKeyRenewalResponseBuilder) super.clearOneof(oneof);
			}

			public ServerKeyRenewalResponseBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (ServerKeyRenewalResponseBuilder) super.setRepeatedField(field, index, value);
			}

			public ServerKeyRenewalResponseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (ServerKeyRenewalResponseBuilder) super.addRepeatedField(field, value);
			}

			@Override
			public final ServerKeyRenewalResponseBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final ServerKeyRenewalResponseBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			/**
			 * A response goes to the typed merge; any other message type is handed to the base
			 * reflective merge.
			 */
			public ServerKeyRenewalResponseBuilder mergeFrom(Message other) {
				if (other instanceof ServerKeyRenewalResponse) {
					return this.mergeFrom((ServerKeyRenewalResponse) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Present fields in other overwrite this builder's values and absent ones are kept;
			 * the challenge keeps its current storage form.
			 */
			public ServerKeyRenewalResponseBuilder mergeFrom(ServerKeyRenewalResponse other) {
				if (other == ServerKeyRenewalResponse.getDefaultInstance()) {
					return this;
				} else {
					if (other.hasAuthenticationToken()) {
						this.setAuthenticationToken(other.getAuthenticationToken());
					}

					if (other.hasServerKeyChallenge()) {
						this.bitField0_ |= 2;
						this.serverKeyChallenge_ = other.serverKeyChallenge_;
						this.onChanged();
					}

					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
					return this;
				}
			}

			/**
			 * Checked fresh on every call, since the builder can still change.
			 */
			public final boolean isInitialized() {
				if (!hasAuthenticationToken()) {
					return false;
				} else if (!hasServerKeyChallenge()) {
					return false;
				} else {
					return true;
				}
			}

			/**
			 * On a parse error, the fields read so far are merged in before the IOException is
			 * rethrown.
			 */
			public ServerKeyRenewalResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				ServerKeyRenewalResponse parsedMessage = null;
				try {
					parsedMessage = (ServerKeyRenewalResponse) ServerKeyRenewalResponse.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ServerKeyRenewalResponse) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}

				}

				return this;
			}

			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			public boolean hasAuthenticationToken() {
				return (this.bitField0_ & 1) != 0;
			}

			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			public ByteString getAuthenticationToken() {
				return this.authenticationToken_;
			}

			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			public ServerKeyRenewalResponseBuilder setAuthenticationToken(ByteString value) {
				// Null is rejected; empty bytes are accepted and mark the token present.
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 1;
					this.authenticationToken_ = value;
					this.onChanged();
					return this;
				}
			}

			/**
			 * <code>required bytes AuthenticationToken = 1;</code>
			 */
			public ServerKeyRenewalResponseBuilder clearAuthenticationToken() {
				// Clears bit 1 and restores the default token.
				this.bitField0_ &= -2;
				this.authenticationToken_ = ServerKeyRenewalResponse.getDefaultInstance().getAuthenticationToken();
				this.onChanged();
				return this;
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public boolean hasServerKeyChallenge() {
				return (this.bitField0_ & 2) != 0;
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public String getServerKeyChallenge() {
				// Decodes and caches the text only when the stored bytes are valid UTF-8.
				Object ref = this.serverKeyChallenge_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.serverKeyChallenge_ = s;
					}

					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public ByteString getServerKeyChallengeBytes() {
				// A String value is replaced by its UTF-8 bytes once they are requested.
				Object ref = this.serverKeyChallenge_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.serverKeyChallenge_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public ServerKeyRenewalResponseBuilder setServerKeyChallenge(String value) {
				// Null is rejected; the String is stored as given.
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 2;
					this.serverKeyChallenge_ = value;
					this.onChanged();
					return this;
				}
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public ServerKeyRenewalResponseBuilder clearServerKeyChallenge() {
				// Clears bit 2 and restores the default challenge placeholder.
				this.bitField0_ &= -3;
				this.serverKeyChallenge_ = ServerKeyRenewalResponse.getDefaultInstance().getServerKeyChallenge();
				this.onChanged();
				return this;
			}

			/**
			 * <code>required string ServerKeyChallenge = 2;</code>
			 */
			public ServerKeyRenewalResponseBuilder setServerKeyChallengeBytes(ByteString value) {
				// Raw bytes are stored unchecked and decoded lazily when a String is requested.
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 2;
					this.serverKeyChallenge_ = value;
					this.onChanged();
					return this;
				}
			}
		}
	}

	/**
	 * Read-only view shared by the response and its builder; it has no public-key accessors.
	 */
	public interface ServerKeyRenewalResponseOrBuilder extends MessageOrBuilder {
		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		boolean hasAuthenticationToken();

		/**
		 * <code>required bytes AuthenticationToken = 1;</code>
		 */
		ByteString getAuthenticationToken();

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		boolean hasServerKeyChallenge();

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		String getServerKeyChallenge();

		/**
		 * <code>required string ServerKeyChallenge = 2;</code>
		 */
		ByteString getServerKeyChallengeBytes();
	}
}
