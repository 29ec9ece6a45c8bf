/*
 * Defines two wire-format messages: a request with two strings, and a response with two strings, a
 * 64-bit number and a repeated list of requests. Each message sends its lifecycle work through one
 * dispatch switch on Clear.Operation: new instance, builder, field-by-field visit, stream merge
 * and parser lookup. getSerializedSize and writeTo handle only fields that hold non-default
 * values. A response reads its nested requests through Request.parser(), so the request's shared
 * default instance and lazily created parser serve both classes. Many methods also update static
 * counters, so calls from several threads write shared fields.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

import app.guard.L;

/**
 * Only scopes the two nested message classes; it has no state of its own.
 */
public final class AuthMessages {

    // Message with a string at tag 1 and a string at tag 2.
    public static final class Request
            extends Clear<AuthMessages.Request, AuthMessages.Request.Builder>
            implements RequestOrBuilder {
        // Control-flow counters; the branches that read them are part of the behaviour.
        private static int flowState = 1;
        /**
         * Built on the first GET_PARSER request with double-checked locking; volatile lets other
         * threads see the finished parser after the unlocked null check.
         */
        private static volatile Parser<AuthMessages.Request> parser;
        /**
         * Shared instance, frozen in the static block. It is returned for IS_INITIALIZED,
         * GET_DEFAULT_INSTANCE and after a stream merge, and builders start from it.
         */
        static final AuthMessages.Request DEFAULT_INSTANCE = new AuthMessages.Request();
        private static int flowCounter;
        private String name;
        /**
         * Chained assignment: name and value both start as the same string returned by L.a(671),
         * including in DEFAULT_INSTANCE.
         */
        private String value = name = L.a(671);

        static {
            // Freezes the shared default before any builder or parser can start from it.
            DEFAULT_INSTANCE.makeImmutable();
            // With flowState at its initial 1, i is 16, so flowCounter becomes 16 and the even
            // remainder skips the throw.
            int i = flowState + 15;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        // Entry point taking packed arguments; the three ints are not read.
        public static Object invoke(Object[] args, int key, int check, int hash) {
            return runOperation(args);
        }

        /**
         * Static, so it acts on the unpacked args[0] and not on this. The array layout is
         * {message, operation, arg0, arg1}: arg0 and arg1 are a visitor and another message for
         * VISIT, or an input stream and extension registry for MERGE_FROM_STREAM.
         */
        private static Object runOperation(Object[] args) {
            AuthMessages.Request request = (AuthMessages.Request) args[0];
            Clear.Operation operation = (Clear.Operation) args[1];
            Object arg0 = args[2];
            Object arg1 = args[3];
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuthMessages.Request();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // A request holds only strings, so there is no list to freeze, unlike
                    // Response.
                    return null;
                case NEW_BUILDER:
                    return new AuthMessages.Request.Builder();
                case VISIT:
                    {
                        Clear.Visitor visitor = (Clear.Visitor) arg0;
                        AuthMessages.Request other = (AuthMessages.Request) arg1;
                        // Emptiness stands for presence: each string goes to the visitor with a
                        // flag that is false when it is empty, and the returned string replaces
                        // the field on request.
                        request.name = visitor.visitString(!request.name.isEmpty(), request.name,
                                !other.name.isEmpty(), other.name);
                        request.value = visitor.visitString(!request.value.isEmpty(), request.value,
                                !other.value.isEmpty(), other.value);
                        Clear.MergeVisitor mergeVisitor = Clear.MergeVisitor.INSTANCE;
                        return request;
                    }
                case MERGE_FROM_STREAM:
                    {
                        CodedInput input = (CodedInput) arg0;
                        ExtensionRegistry registry = (ExtensionRegistry) arg1;
                        boolean done = false;
                        // Reads tags until tag 0 or any tag that skipField refuses. Tag 10 is
                        // field 1 length-delimited ((1 << 3) | 2) and 18 is field 2 ((2 << 3) |
                        // 2). Unknown fields are skipped, not kept.
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        request.name = input.readString();
                                        // continue bypasses the done assignment, so the loop goes
                                        // on to the next tag.
                                        continue;
                                    }
                                    if (tag == 18) {
                                        request.value = input.readString();
                                        continue;
                                    }
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidMessageException e) {
                                // Both failure paths attach the partly filled request to the
                                // exception and rethrow it wrapped unchecked, since dispatch
                                // declares no checked exceptions. IO errors are first turned into
                                // InvalidMessageException so callers find one cause type.
                                e.unfinishedMessage = request;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                                exception.unfinishedMessage = request;
                                throw new RuntimeException(exception);
                            }
                        }
                        // On success control falls to the final return of DEFAULT_INSTANCE; the
                        // parsed fields live in request, not in the returned object.
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (parser == null) {
                        synchronized (AuthMessages.Request.class) {
                            if (parser == null) {
                                parser = new Clear.DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                default:
                    // Any operation not listed fails here instead of returning the default.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dispatch(Clear.Operation operation, Object arg0, Object arg1) {
            // Packs this and the arguments in the order runOperation unpacks them; the three ints
            // have no effect on the result.
            return invoke(new Object[]{this, operation, arg0, arg1}, -1976145121, 1976145121,
                    System.identityHashCode(this));
        }

        /**
         * Response uses this to read each nested tag-4 request; the counter arithmetic only writes
         * the static fields and does not change the returned parser.
         */
        public static Parser<AuthMessages.Request> parser() {
            int i = flowCounter + 91;
            flowState = i % 128;
            int i1 = i % 2;
            Parser<AuthMessages.Request> result = DEFAULT_INSTANCE.getParser();
            int i2 = flowCounter + 1;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }

        private Request() {}

        /**
         * Returns the stored value; the surrounding arithmetic only updates the static counters.
         */
        public final String getValue() {
            int i = flowCounter + 119;
            int i1 = flowState = i % 128;
            int i2 = i % 2;
            String s = value;
            int i3 = i1 + 29;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }

        @Override
        public final int getSerializedSize() {
            int i = flowState;
            int i1 = i + 99;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            // memoizedSize of -1 means not yet computed. Once it is set, later calls return the
            // cached total, so a message must not change after its size is first taken.
            int size = memoizedSize;
            int i3 = 0;
            if (size != -1) {
                i += 91;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    int i4 = 84 / 0;
                }
                return size;
            }
            // Empty strings add nothing, matching writeTo, which skips them. For example, an empty
            // name and a five-character ASCII value give 1 tag byte + 1 length byte + 5 = 7.
            if (!name.isEmpty()) {
                i3 = CodedOutput.computeStringSize(1, getName());
            }
            if (!value.isEmpty()) {
                i3 += CodedOutput.computeStringSize(2, getValue());
            }
            memoizedSize = i3;
            int i4 = flowState + 119;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            return i3;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            int i = flowCounter + 9;
            flowState = i % 128;
            if (i % 2 == 0) {
                name.isEmpty();
                throw null;
            }
            // Fields are written in tag order and only when non-empty, so the bytes written match
            // the count from getSerializedSize.
            if (!name.isEmpty()) {
                output.writeString(1, getName());
                int i1 = flowCounter + 99;
                flowState = i1 % 128;
                int i2 = i1 % 2;
            }
            if (!value.isEmpty()) {
                int i1 = flowCounter + 27;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                output.writeString(2, getValue());
            }
        }

        public final String getName() {
            int i = flowCounter + 3;
            flowState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return name;
        }

        /**
         * Starts from the shared frozen default instance.
         */
        public static final class Builder
                extends Clear.BaseBuilder<AuthMessages.Request, AuthMessages.Request.Builder>
                implements RequestOrBuilder {
            public Builder() {
                super(AuthMessages.Request.DEFAULT_INSTANCE);
            }
        }
    }

    // Message with strings at tags 1 and 2, a number at tag 3 and requests at tag 4.
    public static final class Response
            extends Clear<AuthMessages.Response, AuthMessages.Response.Builder>
            implements ResponseOrBuilder {
        /**
         * Lazily created the same way as Request's parser, under this class's own lock.
         */
        private static volatile Parser<AuthMessages.Response> parser;
        // Control-flow counters; the branches that read them are part of the behaviour.
        private static int flowState = 1;
        static final AuthMessages.Response DEFAULT_INSTANCE = new AuthMessages.Response();
        private static int flowCounter;
        /**
         * Changed only in VISIT, where a merge ORs in the other message's bits; nothing shown
         * reads it.
         */
        private int bitField;
        /**
         * Zero counts as unset: it is neither written nor sized, and VISIT passes it as absent.
         */
        private long number;
        private String name;
        /**
         * Chained assignment: name and value both start as the string returned by L.a(352).
         */
        private String value = name = L.a(352);
        /**
         * Starts as the shared empty list. MERGE_FROM_STREAM swaps in a modifiable copy before the
         * first add, and MAKE_IMMUTABLE freezes it.
         */
        private Internal.MessageList<AuthMessages.Request> requests = MessageLists.emptyList();

        static {
            DEFAULT_INSTANCE.makeImmutable();
            int i = flowState + 21;
            flowCounter = i % 128;
            int i1 = i % 2;
        }

        /**
         * Parses a whole response from bytes through Clear.parse, using the default instance as
         * the prototype; malformed input surfaces as InvalidMessageException.
         */
        public static AuthMessages.Response parseFrom(ByteData data)
                throws InvalidMessageException {
            int i = flowState + 23;
            flowCounter = i % 128;
            int i1 = i % 2;
            AuthMessages.Response response = Clear.parse(DEFAULT_INSTANCE, data);
            int i2 = flowCounter + 7;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return response;
        }

        // Entry point taking packed arguments; the three ints are not read.
        public static Object invoke(Object[] args, int key, int check, int hash) {
            return nameOf(args);
        }

        /**
         * Returns the internal list itself, not a copy; before any stream merge it may be the
         * shared empty list.
         */
        public final List<AuthMessages.Request> getListener() {
            int i = flowCounter + 45;
            int i1 = flowState = i % 128;
            int i2 = i % 2;
            Internal.MessageList<AuthMessages.Request> list = requests;
            int i3 = i1 + 33;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return list;
        }

        /**
         * Reads args[0]'s name field; whether it returns depends on the parity of the static
         * counters at the time of the call.
         */
        private static Object nameOf(Object[] args) {
            AuthMessages.Response response = (AuthMessages.Response) args[0];
            int i = flowCounter + 87;
            int i1 = i % 128;
            flowState = i1;
            int i2 = i % 2;
            String result = response.name;
            if (i2 == 0) {
                throw null;
            }
            i1 += 47;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return result;
        }

        @Override
        public final Object dispatch(Clear.Operation operation, Object arg0, Object arg1) {
            // Unlike Request, this works on this directly, so VISIT and MERGE_FROM_STREAM change
            // the receiver and VISIT returns it.
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuthMessages.Response();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only the nested list needs freezing; the strings and the number are
                    // replaced, never changed in place.
                    requests.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AuthMessages.Response.Builder();
                case VISIT:
                    {
                        Clear.Visitor visitor = (Clear.Visitor) arg0;
                        AuthMessages.Response other = (AuthMessages.Response) arg1;
                        name = visitor.visitString(!name.isEmpty(), name,
                                !other.name.isEmpty(), other.name);
                        value = visitor.visitString(!value.isEmpty(), value,
                                !other.value.isEmpty(), other.value);
                        // The number goes to visitLong with zero meaning absent, as emptiness does
                        // for the strings.
                        long number1 = number;
                        boolean hasNumber = number1 != 0L;
                        long number2 = other.number;
                        number = visitor.visitLong(hasNumber, number1, number2 != 0L, number2);
                        // visitList gets both lists, and its result replaces requests.
                        requests = visitor.visitList(requests, other.requests);
                        // Presence bits are combined only when the visitor is the shared merge
                        // visitor, compared by identity.
                        if (visitor == Clear.MergeVisitor.INSTANCE) {
                            bitField |= other.bitField;
                        }
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        CodedInput input = (CodedInput) arg0;
                        ExtensionRegistry registry = (ExtensionRegistry) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        name = input.readString();
                                        continue;
                                    }
                                    if (tag == 18) {
                                        value = input.readString();
                                        continue;
                                    }
                                    // Tag 24 is field 3 as a varint ((3 << 3) | 0), read as a
                                    // signed 64-bit value.
                                    if (tag == 24) {
                                        number = input.readInt64();
                                        continue;
                                    }
                                    // Tag 34 is field 4 length-delimited: each occurrence adds one
                                    // nested request, parsed with Request.parser() and the same
                                    // registry.
                                    if (tag == 34) {
                                        // A list that cannot be changed, such as the initial
                                        // shared empty list, is copied first with room to grow:
                                        // capacity 10 when empty, otherwise double the size, so 3
                                        // entries give capacity 6.
                                        if (!requests.isModifiable()) {
                                            Internal.MessageList<AuthMessages.Request> list = requests;
                                            int size = list.size();
                                            int capacity = 10;
                                            if (size != 0) {
                                                capacity = size * 2;
                                            }
                                            requests = list.mutableCopyWithCapacity(capacity);
                                        }
                                        requests.add(input.readMessage(AuthMessages.Request.parser(),
                                                registry));
                                        continue;
                                    }
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidMessageException e) {
                                e.unfinishedMessage = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                                exception.unfinishedMessage = this;
                                throw new RuntimeException(exception);
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (parser == null) {
                        synchronized (AuthMessages.Response.class) {
                            if (parser == null) {
                                parser = new Clear.DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            // Both arms of the ternary make the same invoke call, so field 1 gets the name from
            // nameOf either way.
            if (!name.isEmpty()) {
                int i = flowState + 101;
                flowCounter = i % 128;
                output.writeString(1,
                        (String) (i % 2 != 0
                        ? invoke(new Object[]{this}, 309023474, -309023474, System.identityHashCode(this))
                        : invoke(new Object[]{this}, 309023474, -309023474, System.identityHashCode(this))));
            }
            if (!value.isEmpty()) {
                output.writeString(2, getValue());
            }
            // Field 3 is written only when the number is non-zero.
            long number1 = number;
            if (number1 != 0L) {
                output.writeInt64(3, number1);
            }
            int i = flowState + 71;
            flowCounter = i % 128;
            int i1 = i % 2;
            // Each request is written as its own tag-4 entry in list order, so a list of two gives
            // two field-4 records.
            for (int i2 = 0; i2 < requests.size(); i2++) {
                output.writeMessage(4, requests.get(i2));
            }
        }

        public final long getNumber() {
            int counter = flowCounter;
            int i = counter + 75;
            flowState = i % 128;
            int i1 = i % 2;
            long number1 = number;
            int i2 = counter + 39;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return number1;
        }

        /**
         * Reads the name through invoke and nameOf rather than the field, so it goes through the
         * same counter updates.
         */
        public final String getName() {
            return (String) invoke(new Object[]{this}, 309023474, -309023474, System.identityHashCode(this));
        }

        private Response() {}

        /**
         * Returns the stored value, subject to the counter parity test before it.
         */
        public final String getValue() {
            int i = flowState + 71;
            int i1 = flowCounter = i % 128;
            int i2 = i % 2;
            String s = value;
            int i3 = i1 + 85;
            flowState = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return s;
        }

        @Override
        public final int getSerializedSize() {
            // Uses the same -1 "not computed" marker and cache as Request.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            // The name adds to the size only when non-empty; which computation runs depends on
            // flowState parity.
            boolean hasName = !name.isEmpty();
            int i = 0;
            int i1;
            if (!hasName) {
                i1 = 0;
            } else {
                int i2 = flowState + 29;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    i1 = 1 << CodedOutput.computeStringSize(0,
                            (String) invoke(new Object[]{this}, 309023474, -309023474, System.identityHashCode(this)));
                } else {
                    i1 = CodedOutput.computeStringSize(1,
                            (String) invoke(new Object[]{this}, 309023474, -309023474, System.identityHashCode(this)));
                }
            }
            if (!value.isEmpty()) {
                i1 += CodedOutput.computeStringSize(2, getValue());
            }
            long number1 = number;
            if (number1 != 0L) {
                int i2 = flowState + 15;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    i1 %= CodedOutput.computeInt64Size(4, number1);
                } else {
                    i1 += CodedOutput.computeInt64Size(3, number1);
                }
            }
            // Each nested request adds its tag, length prefix and body, matching the one
            // writeMessage call per entry in writeTo.
            for (; i < requests.size(); i++) {
                i1 += CodedOutput.computeMessageSize(4, requests.get(i));
            }
            memoizedSize = i1;
            return i1;
        }

        /**
         * Starts from the shared frozen default response.
         */
        public static final class Builder
                extends Clear.BaseBuilder<AuthMessages.Response, AuthMessages.Response.Builder>
                implements ResponseOrBuilder {
            public Builder() {
                super(AuthMessages.Response.DEFAULT_INSTANCE);
            }
        }
    }
}
