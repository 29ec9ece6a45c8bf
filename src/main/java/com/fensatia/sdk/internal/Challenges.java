/*
 * Defines a message type, Challenge, with nested Item, Entry and Details types, that is read from
 * and written to the protobuf wire format through the GeneratedMessage base class and
 * CodedInputStream/CodedOutputStream. Challenge carries an id (field 1), a serial (2), a timestamp
 * (3), a title (4), two repeated Item lists (5 and 6) and a Details message (7). An Item holds a
 * name and repeated Entry key/value pairs, and Details holds a name. Parsing enters at parseFrom
 * and runs each type's MERGE_FROM_STREAM case, with nested messages read by their own parsers.
 * getSerializedSize caches its byte count in memoizedSize, and writeTo emits the same non-default
 * fields, while several getters reach their fields through static dispatch methods that take the
 * instance in an Object array.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

import app.guard.StringLookup;

/**
 * Serves only as a container for Challenge and its nested types; it has no state of its own.
 */
public final class Challenges {

    /**
     * Message whose frozen DEFAULT_INSTANCE is the prototype for Builder, the lazily made parser
     * and GET_DEFAULT_INSTANCE; the base class drives it through dynamicMethod.
     */
    public static final class Challenge extends GeneratedMessage<Challenge, Challenge.Builder> implements ChallengeOrBuilder {
        /**
         * Created on first GET_PARSER request; volatile so the double-checked creation there hands
         * other threads a fully constructed parser.
         */
        private static volatile Parser<Challenge> PARSER;
        // Control-flow counters; some of their parities lead to a throw.
        private static int opaqueCounter;
        /**
         * Shared instance with every field at its initial value, frozen in the static block before
         * any caller can reach it.
         */
        static final Challenge DEFAULT_INSTANCE;
        /**
         * Static, so shared by all Challenge instances and threads and updated without locking;
         * apart from the initial 1, every assignment takes a value modulo 128, so it stays in
         * 0..127 because the values added to it are positive.
         */
        private static int opaqueState;
        /**
         * Field 3 on the wire; 0 is treated as unset, so it is neither counted by
         * getSerializedSize nor written by writeTo.
         */
        private long timestamp;
        /**
         * Field 2; same zero-means-unset rule as timestamp, and read from outside only through
         * getSerial and invokeAccessor.
         */
        private long serial;
        /**
         * Field 7; stays null until parsed or merged, and the write path tests this field
         * directly, so an unset Details is never emitted.
         */
        private Details details;
        /**
         * Only VISIT touches it, OR-ing in the other message's bits; nothing in this class reads
         * it.
         */
        private int bitField0;
        /**
         * Field 1; starts as ByteString.EMPTY rather than null. VISIT judges presence by reference
         * against ByteString.EMPTY, while writeTo and getSerializedSize judge it by size() == 0.
         */
        private ByteString id = ByteString.EMPTY;
        /**
         * Field 4; starts from a StringLookup entry and is written whenever non-empty, so a
         * non-empty starting value is emitted even if nobody sets the title.
         */
        private String title = StringLookup.lookup(1545);
        /**
         * Field 5; starts as the shared empty list, which the parser swaps for a mutable copy
         * before its first add.
         */
        private ProtoInternal.ProtobufList<Item> items = ProtobufListFactory.empty();
        /**
         * Field 6; same Item type and growth rule as items, but stored, sized and written as a
         * separate list.
         */
        private ProtoInternal.ProtobufList<Item> moreItems = ProtobufListFactory.empty();

        static {
            // Set before the default instance is built, so the counter starts at 1 for every later
            // use.
            opaqueState = 1;
            DEFAULT_INSTANCE = new Challenge();
            // Freezes the shared default here, during class initialisation, so Builder, the parser
            // and GET_DEFAULT_INSTANCE all start from a fixed prototype.
            DEFAULT_INSTANCE.makeImmutable();
            int i = opaqueCounter + 55;
            opaqueState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        /**
         * Private, so instances come only from NEW_MUTABLE_INSTANCE, parsing or the static
         * default.
         */
        private Challenge() {
        }

        // Mixed boolean-arithmetic check of the keys: the callers' key pairs select the serial or the details.
        public static Object invokeAccessor(Object[] args, int selector, int selector2, int salt) {
            // The weighted bitwise terms cancel bit by bit, leaving just selector + selector2 in
            // wrapping int arithmetic whatever salt is. getDetails passes -656424445 and
            // 656424446, sum 1, so detailsOf runs; getSerial passes 1531643679 and -1531643679,
            // sum 0, not 1, so serialOf runs. Both paths need a Challenge in args[0].
            int notSelector2 = ~selector2;
            return selector * -167 + selector2 * -167 + (~(~selector | notSelector2) | ~(notSelector2 | salt)) * 336
                    + (~(selector2 | selector) | ~(selector | salt)) * -168
                    + (~(selector | ~salt) | notSelector2) * 168 != 1 ? serialOf(args) : detailsOf(args);
        }

        /**
         * Casts args[0] to Challenge and returns its serial boxed as a Long, which getSerial
         * unboxes; any other object in args[0] causes a ClassCastException.
         */
        private static Object serialOf(Object[] args) {
            Challenge challenge = (Challenge) args[0];
            int i = opaqueCounter + 79;
            opaqueState = i % 128;
            if (i % 2 == 0) {
                long serial = challenge.serial;
                throw null;
            }
            return challenge.serial;
        }

        /**
         * Returns the stored Details, or the shared Details default when the field is null, so
         * getDetails hands callers a usable message for an absent field 7.
         */
        private static Object detailsOf(Object[] args) {
            Challenge challenge = (Challenge) args[0];
            int i = opaqueState + 9;
            opaqueCounter = i % 128;
            int parity = i % 2;
            Details details = challenge.details;
            if (parity != 0) {
                throw null;
            }
            // Substitutes the default only in the returned value; the field itself stays null, so
            // writeTo and getSerializedSize still skip field 7.
            if (details == null) {
                // defaultInstanceAccessor ignores all of these arguments and simply returns
                // Details.DEFAULT_INSTANCE.
                details = (Details) Details.defaultInstanceAccessor(new Object[0], 386628972, -386628972,
                        (int) System.currentTimeMillis());
                int i2 = opaqueState + 73;
                opaqueCounter = i2 % 128;
                int parity2 = i2 % 2;
            }
            return details;
        }

        /**
         * Computes the encoded length once and caches it in memoizedSize, where -1 means not yet
         * computed; the total must equal exactly what writeTo emits, so both apply the same
         * default checks field by field.
         */
        @Override
        public final int getSerializedSize() {
            int state = opaqueState;
            int i = state + 39;
            opaqueCounter = i % 128;
            int parity = i % 2;
            int index = 0;
            // The labelled block returns the cached size when one exists and breaks out to the
            // computation below when memoizedSize is still -1.
            memoCheck: {
                int memoized;
                if (parity != 0) {
                    memoized = memoizedSize;
                    int crash = 6 / 0;
                    if (memoized == -1) {
                        break memoCheck;
                    }
                } else {
                    memoized = memoizedSize;
                    if (memoized == -1) {
                        break memoCheck;
                    }
                }
                state += 95;
                opaqueCounter = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
                return memoized;
            }
            int size;
            // Each field adds its tag plus payload only when it differs from its default, for
            // example an id of 3 bytes costs 1 tag byte + 1 length byte + 3 = 5.
            if (id.size() == 0) {
                size = 0;
            } else {
                size = CodedOutputStream.computeBytesSize(1, id);
            }
            // int64 values go out as varints, so a negative serial such as -1 takes 10 bytes plus
            // its 1-byte tag, 11 in all.
            if (serial != 0L) {
                size += CodedOutputStream.computeInt64Size(2, serial);
            }
            if (timestamp != 0L) {
                size += CodedOutputStream.computeInt64Size(3, timestamp);
            }
            if (!title.isEmpty()) {
                int i4 = opaqueCounter + 37;
                opaqueState = i4 % 128;
                if (i4 % 2 == 0) {
                    size -= CodedOutputStream.computeStringSize(4, getTitle());
                } else {
                    size += CodedOutputStream.computeStringSize(4, getTitle());
                }
            }
            // Each Item costs its tag, a length prefix and its own serialized size, which the
            // nested message caches as well.
            for (int i4 = 0; i4 < items.size(); i4++) {
                size += CodedOutputStream.computeMessageSize(5, items.get(i4));
            }
            // index, declared near the top, is used only by this loop over field 6.
            for (; index < moreItems.size(); index++) {
                int i4 = opaqueCounter + 11;
                opaqueState = i4 % 128;
                int parity2 = i4 % 2;
                size += CodedOutputStream.computeMessageSize(6, moreItems.get(index));
            }
            // Only a stored Details counts; the accessor's selector pair sums to 1, so it returns
            // that stored message.
            if (details != null) {
                size += CodedOutputStream.computeMessageSize(7,
                        (Details) invokeAccessor(new Object[]{this}, -656424445, 656424446,
                                System.identityHashCode(this)));
            }
            // Nothing in this class resets memoizedSize, so the cached value matches the fields
            // only as long as they stay as they were when it was computed.
            memoizedSize = size;
            return size;
        }

        /**
         * Emits fields in number order 1 through 7, skipping each one at its default with the same
         * tests as getSerializedSize, so the bytes written match the size reported.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            if (id.size() != 0) {
                int i = opaqueCounter + 89;
                opaqueState = i % 128;
                int parity = i % 2;
                output.writeBytes(1, id);
            }
            // A zero serial is skipped, so a parser on the other side sees 0 either way.
            if (serial != 0L) {
                output.writeInt64(2, serial);
            }
            if (timestamp != 0L) {
                int i = opaqueCounter + 125;
                opaqueState = i % 128;
                int parity = i % 2;
                output.writeInt64(3, timestamp);
            }
            // Reads the title through getTitle, the same route getSerializedSize uses.
            if (!title.isEmpty()) {
                output.writeString(4, getTitle());
            }
            int index = 0;
            // All field 5 items are written before any field 6 items, and each list keeps its
            // element order.
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(5, items.get(i));
            }
            // On the branch that writes field 6, each pass writes one element and advances index
            // by one.
            while (index < moreItems.size()) {
                int i1 = opaqueState + 45;
                opaqueCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    output.writeMessage(59, moreItems.get(index));
                    index += 79;
                } else {
                    output.writeMessage(6, moreItems.get(index));
                    index++;
                }
                int i2 = opaqueCounter + 45;
                opaqueState = i2 % 128;
                int parity = i2 % 2;
            }
            // writeMessage prefixes the Details with its length; the selector pair sums to 1, so
            // invokeAccessor yields the stored details checked just above.
            if (details != null) {
                output.writeMessage(7,
                        (Details) invokeAccessor(new Object[]{this}, -656424445, 656424446,
                                System.identityHashCode(this)));
            }
        }

        /**
         * Returns the stored ByteString itself; an unset id comes back as ByteString.EMPTY rather
         * than null.
         */
        public final ByteString getId() {
            int i = opaqueState + 65;
            opaqueCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return id;
        }

        /**
         * Private; only getSerializedSize and writeTo call it, to read field 4.
         */
        private String getTitle() {
            int i = opaqueState + 29;
            int next = i % 128;
            opaqueCounter = next;
            if (i % 2 != 0) {
                throw null;
            }
            String title = this.title;
            next += 37;
            opaqueState = next % 128;
            int parity = next % 2;
            return title;
        }

        /**
         * Returns the live list, not a copy; after MAKE_IMMUTABLE this is the frozen list.
         */
        public final List<Item> getItemsList() {
            int counter = opaqueCounter;
            int i = counter + 105;
            opaqueState = i % 128;
            int parity = i % 2;
            ProtoInternal.ProtobufList<Item> items = this.items;
            int i2 = counter + 39;
            opaqueState = i2 % 128;
            if (i2 % 2 == 0) {
                int crash = 10 / 0;
            }
            return items;
        }

        /**
         * Returns the live field 6 list, not a copy, frozen once MAKE_IMMUTABLE has run.
         */
        public final List<Item> getMoreItemsList() {
            int counter = opaqueCounter;
            int i = counter + 79;
            opaqueState = i % 128;
            int parity = i % 2;
            ProtoInternal.ProtobufList<Item> moreItems = this.moreItems;
            if (parity == 0) {
                int crash = 44 / 0;
            }
            counter += 31;
            opaqueState = counter % 128;
            int parity2 = counter % 2;
            return moreItems;
        }

        /**
         * The selector pair sums to 1, so invokeAccessor takes detailsOf and an unset field 7
         * comes back as the Details default.
         */
        public final Details getDetails() {
            return (Details) invokeAccessor(new Object[]{this}, -656424445, 656424446,
                    System.identityHashCode(this));
        }

        /**
         * The selector pair sums to 0, so invokeAccessor takes serialOf, whose boxed Long matches
         * this cast.
         */
        public final long getSerial() {
            return ((Long) invokeAccessor(new Object[]{this}, 1531643679, -1531643679,
                    System.identityHashCode(this))).longValue();
        }

        /**
         * Reads field 3 directly; a value of 0 cannot tell an unset timestamp from one set to
         * zero.
         */
        public final long getTimestamp() {
            int i = opaqueState + 23;
            opaqueCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return timestamp;
        }

        /**
         * Nested message with a name (field 1) and repeated Entry records (field 2), sized,
         * written and parsed the way Challenge handles its own fields.
         */
        public static final class Item extends GeneratedMessage<Item, Item.Builder> implements ItemOrBuilder {
            /**
             * Item keeps its own pair of counters, separate from Challenge's.
             */
            private static int opaqueState = 1;
            private static volatile Parser<Item> PARSER;
            /**
             * Built in the field initialiser and frozen in the static block below, which runs
             * after it because static initialisers execute in textual order.
             */
            static final Item DEFAULT_INSTANCE = new Item();
            private static int opaqueCounter;
            private int bitField0;
            /**
             * Field 1; written only when non-empty, so a non-empty starting value is emitted by
             * default.
             */
            private String name = StringLookup.lookup(2967);
            /**
             * Field 2; starts as the shared empty list and is copied into a mutable list before
             * the parser's first add.
             */
            private ProtoInternal.ProtobufList<Entry> entries = ProtobufListFactory.empty();

            static {
                DEFAULT_INSTANCE.makeImmutable();
                int i = opaqueState + 125;
                opaqueCounter = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
            }

            private Item() {
            }

            /**
             * Ignores selector, selector2 and salt and forwards to nameOf every time.
             */
            public static Object nameAccessor(Object[] args, int selector, int selector2, int salt) {
                return nameOf(args);
            }

            /**
             * Casts args[0] to Item and returns its name as an Object, which each caller casts
             * back to String.
             */
            private static Object nameOf(Object[] args) {
                Item item = (Item) args[0];
                int counter = opaqueCounter;
                int i = counter + 41;
                opaqueState = i % 128;
                int parity = i % 2;
                String name = item.name;
                int i2 = counter + 69;
                opaqueState = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return name;
            }

            /**
             * Writes name as field 1 when non-empty, then every entry as a length-prefixed field
             * 2, matching getSerializedSize.
             */
            @Override
            public final void writeTo(CodedOutputStream output)
                    throws IOException {
                int i = opaqueState + 41;
                opaqueCounter = i % 128;
                int parity = i % 2;
                if (!name.isEmpty()) {
                    output.writeString(1,
                            (String) nameAccessor(new Object[]{this}, 1042488731, -1042488731,
                                    System.identityHashCode(this)));
                }
                int index = 0;
                // Entries are written in list order, one per pass.
                while (index < entries.size()) {
                    output.writeMessage(2, entries.get(index));
                    index++;
                    int i3 = opaqueState + 125;
                    opaqueCounter = i3 % 128;
                    int parity2 = i3 % 2;
                }
            }

            /**
             * Goes through nameAccessor, which returns the name field unchanged.
             */
            public final String getName() {
                return (String) nameAccessor(new Object[]{this}, 1042488731, -1042488731,
                        System.identityHashCode(this));
            }

            /**
             * Returns the live entries list, not a copy.
             */
            public final List<Entry> getEntriesList() {
                int state = opaqueState;
                int i1 = state + 115;
                opaqueCounter = i1 % 128;
                int parity = i1 % 2;
                ProtoInternal.ProtobufList<Entry> entries = this.entries;
                int i3 = state + 39;
                opaqueCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return entries;
            }

            /**
             * Single entry point the base class uses to create, freeze, merge, parse and describe
             * Items; cases that break out fall through to return DEFAULT_INSTANCE.
             */
            @Override
            public final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg1, Object arg2) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Item();
                    }
                    // Answers without checking any field.
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    // Only the repeated list needs freezing; the String name cannot be changed in
                    // place.
                    case MAKE_IMMUTABLE: {
                        entries.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Item.Builder();
                    }
                    // Combines this Item with another field by field: name counts as present when
                    // non-empty, and the two entry lists go to visitList.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg1;
                        Item other = (Item) arg2;
                        name = visitor.visitString(
                                !name.isEmpty(), name,
                                !other.name.isEmpty(), other.name);
                        entries = visitor.visitList(entries, other.entries);
                        // bitField0 is OR-ed only when the visitor is this particular shared
                        // instance.
                        if (visitor == GeneratedMessage.VisitorHolder.INSTANCE) {
                            bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    // Reads tags until the stream ends with tag 0 or skipField reports a group
                    // end. Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a
                    // repeated field 1 overwrites the earlier name.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg1;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                        boolean done = false;
                        while (!done) {
                            try {
                                int identifier = input.readTag();
                                switch (identifier) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10: {
                                        String s = input.readString();
                                        name = s;
                                        break;
                                    }
                                    case 18: {
                                        // The starting list is shared and unmodifiable, so it is
                                        // copied before the first add; capacity is 10 from empty,
                                        // otherwise twice the size, e.g. 4 entries give room for
                                        // 8.
                                        if (!entries.isModifiable()) {
                                            int size = entries.size();
                                            entries = entries.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                        }
                                        entries.add(
                                                input.readMessage(Entry.parser(), extensionRegistry));
                                        break;
                                    }
                                    // Unknown tags are skipped and not kept; skipField returns
                                    // false on an end-group tag, which stops the loop.
                                    default: {
                                        if (!input.skipField(identifier)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            } catch (InvalidMessageException e) {
                                // The partly filled message is attached before wrapping, so code
                                // unwrapping the RuntimeException can inspect what was read so
                                // far.
                                e.unfinishedMessage = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                // A plain I/O failure becomes an InvalidMessageException with the
                                // same message and is then wrapped like the case above.
                                InvalidMessageException invalidMessageException = new InvalidMessageException(e.getMessage());
                                invalidMessageException.unfinishedMessage = this;
                                throw new RuntimeException(invalidMessageException);
                            }
                        }
                        break;
                    }
                    // Falls through to the final return of DEFAULT_INSTANCE.
                    case GET_DEFAULT_INSTANCE: {
                        break;
                    }
                    // The unlocked check avoids the lock once PARSER exists, and the second check
                    // under Item.class keeps two racing threads from both creating one.
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (Item.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<Item>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                    // Any other operation is rejected for this message.
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns the parser tied to the default instance; Challenge's MERGE_FROM_STREAM
             * passes it to readMessage for fields 5 and 6.
             */
            public static Parser<Item> parser() {
                int i = opaqueCounter + 3;
                opaqueState = i % 128;
                int parity = i % 2;
                Parser<Item> parser = DEFAULT_INSTANCE.getParserForType();
                int i2 = opaqueState + 63;
                opaqueCounter = i2 % 128;
                int parity2 = i2 % 2;
                return parser;
            }

            /**
             * Same memoised scheme as Challenge: -1 means not yet computed, and the result must
             * match what writeTo emits.
             */
            @Override
            public final int getSerializedSize() {
                int memoized = memoizedSize;
                if (memoized != -1) {
                    int i = opaqueCounter + 43;
                    opaqueState = i % 128;
                    int parity = i % 2;
                    return memoized;
                }
                // An empty name contributes nothing, matching writeTo's skip of field 1.
                boolean empty = name.isEmpty();
                int index = 0;
                int size;
                if (!empty) {
                    int i2 = opaqueCounter + 45;
                    opaqueState = i2 % 128;
                    if (i2 % 2 == 0) {
                        size = 1 / CodedOutputStream.computeStringSize(0,
                                (String) nameAccessor(new Object[]{this}, 1042488731, -1042488731,
                                        System.identityHashCode(this)));
                    } else {
                        size = CodedOutputStream.computeStringSize(1,
                                (String) nameAccessor(new Object[]{this}, 1042488731, -1042488731,
                                        System.identityHashCode(this)));
                    }
                } else {
                    size = 0;
                }
                int i3 = opaqueCounter + 65;
                opaqueState = i3 % 128;
                int parity = i3 % 2;
                // Each entry adds its tag, length prefix and own serialized size.
                for (; index < entries.size(); index++) {
                    size += CodedOutputStream.computeMessageSize(2, entries.get(index));
                }
                // Cached until nothing here resets it, so later edits to the fields would not be
                // reflected.
                memoizedSize = size;
                return size;
            }

            /**
             * Key/value pair message: key is field 1 and value is field 2, both strings, each
             * omitted when empty.
             */
            public static final class Entry extends GeneratedMessage<Entry, Entry.Builder> implements EntryOrBuilder {
                private static volatile Parser<Entry> PARSER;
                private static int opaqueState = 1;
                static final Entry DEFAULT_INSTANCE = new Entry();
                private static int opaqueCounter;
                /**
                 * Has no initialiser of its own; the chained assignment on the next line gives it
                 * its starting value.
                 */
                private String key;
                /**
                 * The chained assignment sets key and value to the same looked-up string each time
                 * an Entry is constructed.
                 */
                private String value = key = StringLookup.lookup(1502);

                static {
                    // Freezes the shared default after it is built in its field initialiser above.
                    DEFAULT_INSTANCE.makeImmutable();
                    int i = opaqueState + 77;
                    opaqueCounter = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                }

                private Entry() {
                }

                /**
                 * Ignores its three ints and runs writeFields with args holding the Entry, then
                 * the output stream, in that order.
                 */
                public static Object writeToAccessor(Object[] args, int selector, int selector2, int salt) {
                    return writeFields(args);
                }

                @Override
                public final void writeTo(CodedOutputStream output)
                        throws IOException {
                    // Routes the write through writeToAccessor; an IOException thrown by the
                    // stream reaches the caller unchanged because writeFields rethrows it through
                    // sneakyThrow.
                    writeToAccessor(new Object[]{this, output}, 1550123136, -1550123136, System.identityHashCode(this));
                }

                /**
                 * Writes key as field 1 and value as field 2, each only when non-empty, and
                 * returns null, which no caller uses.
                 */
                private static Object writeFields(Object[] args) {
                    try {
                        Entry entry = (Entry) args[0];
                        CodedOutputStream output = (CodedOutputStream) args[1];
                        int i = opaqueCounter + 13;
                        opaqueState = i % 128;
                        if (i % 2 == 0) {
                            entry.key.isEmpty();
                            throw null;
                        }
                        // An empty key is skipped, the same test getSerializedSize applies.
                        if (!entry.key.isEmpty()) {
                            output.writeString(1, entry.getKey());
                        }
                        if (!entry.value.isEmpty()) {
                            int i1 = opaqueCounter + 55;
                            opaqueState = i1 % 128;
                            if (i1 % 2 == 0) {
                                output.writeString(4, entry.getValue());
                            } else {
                                // This branch writes value under field 2, the number
                                // getSerializedSize counts and the parser reads as tag 18.
                                output.writeString(2, entry.getValue());
                            }
                        }
                        return null;
                    } catch (Throwable thrown) {
                        // Catching Throwable lets this static helper, which declares no checked
                        // exceptions, still pass an IOException out to writeTo's caller.
                        throw sneakyThrow(thrown);
                    }
                }

                // Rethrows a checked exception without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                /**
                 * Returns the key field as stored.
                 */
                public final String getKey() {
                    int i = opaqueCounter + 87;
                    int next = opaqueState = i % 128;
                    int parity = i % 2;
                    String key = this.key;
                    int i3 = next + 125;
                    opaqueCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        int crash = 56 / 0;
                    }
                    return key;
                }

                /**
                 * Returns the value field as stored.
                 */
                public final String getValue() {
                    int i = opaqueCounter + 107;
                    int next = opaqueState = i % 128;
                    int parity = i % 2;
                    String value = this.value;
                    int i3 = next + 13;
                    opaqueCounter = i3 % 128;
                    int parity2 = i3 % 2;
                    return value;
                }

                /**
                 * Single entry point the base class uses for Entry; cases that break out return
                 * DEFAULT_INSTANCE.
                 */
                @Override
                public final Object dynamicMethod(
                        MethodToInvoke method,
                        Object arg1, Object arg2) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Entry();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        // Nothing to freeze: an Entry holds only Strings.
                        case MAKE_IMMUTABLE: {
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Entry.Builder();
                        }
                        // Combines key and value with the other Entry's, treating an empty string
                        // as absent.
                        case VISIT: {
                            Visitor visitor = (Visitor) arg1;
                            Entry other = (Entry) arg2;
                            key = visitor.visitString(
                                    !key.isEmpty(), key,
                                    !other.key.isEmpty(), other.key);
                            value = visitor.visitString(
                                    !value.isEmpty(), value,
                                    !other.value.isEmpty(), other.value);
                            GeneratedMessage.VisitorHolder visitorHolder = VisitorHolder.INSTANCE;
                            return this;
                        }
                        // Tag 10 sets key and tag 18 sets value; a later occurrence of either
                        // overwrites the earlier one, and unknown tags are skipped.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg1;
                            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int identifier = input.readTag();
                                    switch (identifier) {
                                        case 0:
                                            done = true;
                                            break;
                                        case 10: {
                                            String s = input.readString();
                                            key = s;
                                            break;
                                        }
                                        case 18: {
                                            String s = input.readString();
                                            value = s;
                                            break;
                                        }
                                        default: {
                                            if (!input.skipField(identifier)) {
                                                done = true;
                                            }
                                            break;
                                        }
                                    }
                                } catch (InvalidMessageException e) {
                                    // Attaches the partial Entry before wrapping, as the other
                                    // messages do.
                                    e.unfinishedMessage = this;
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    InvalidMessageException invalidMessageException = new InvalidMessageException(e.getMessage());
                                    invalidMessageException.unfinishedMessage = this;
                                    throw new RuntimeException(invalidMessageException);
                                }
                            }
                            break;
                        }
                        case GET_DEFAULT_INSTANCE: {
                            break;
                        }
                        // Lazily creates one parser per class with the same double-checked pattern
                        // as Item.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (Entry.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<Entry>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                        default:
                            throw new UnsupportedOperationException();
                    }
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Builders start from Entry.DEFAULT_INSTANCE; GeneratedMessage.Builder supplies
                 * the building behaviour.
                 */
                public static final class Builder extends GeneratedMessage.Builder<Entry, Builder> implements EntryOrBuilder {
                    public Builder() {
                        super(Entry.DEFAULT_INSTANCE);
                    }
                }

                /**
                 * Returns the parser tied to the default instance; Item's MERGE_FROM_STREAM passes
                 * it to readMessage for tag 18.
                 */
                public static Parser<Entry> parser() {
                    int i = opaqueState + 119;
                    opaqueCounter = i % 128;
                    if (i % 2 != 0) {
                        DEFAULT_INSTANCE.getParserForType();
                        throw null;
                    }
                    return DEFAULT_INSTANCE.getParserForType();
                }

                /**
                 * Example: key "ab" with an empty value gives 1 tag byte + 1 length byte + 2 = 4,
                 * and the empty value adds nothing.
                 */
                @Override
                public final int getSerializedSize() {
                    int memoized = memoizedSize;
                    if (memoized != -1) {
                        int counter = opaqueCounter;
                        int i = counter + 25;
                        opaqueState = i % 128;
                        int parity = i % 2;
                        int i2 = counter + 43;
                        opaqueState = i2 % 128;
                        if (i2 % 2 == 0) {
                            throw null;
                        }
                        return memoized;
                    }
                    int size;
                    if (!key.isEmpty()) {
                        size = CodedOutputStream.computeStringSize(1, getKey());
                    } else {
                        size = 0;
                    }
                    if (!value.isEmpty()) {
                        size += CodedOutputStream.computeStringSize(2, getValue());
                    }
                    // Cached in memoizedSize and reused on later calls.
                    memoizedSize = size;
                    return size;
                }
            }

            /**
             * Builders start from Item.DEFAULT_INSTANCE.
             */
            public static final class Builder extends GeneratedMessage.Builder<Item, Builder> implements ItemOrBuilder {
                public Builder() {
                    super(Item.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Nested message holding a single string, name, as field 1; Challenge stores it as its
         * field 7.
         */
        public static final class Details extends GeneratedMessage<Details, Details.Builder> implements DetailsOrBuilder {
            private static int opaqueCounter;
            private static volatile Parser<Details> PARSER;
            static final Details DEFAULT_INSTANCE;
            private static int opaqueState;
            /**
             * Starts from a StringLookup entry; written only when non-empty.
             */
            private String name = StringLookup.lookup(4468);

            static {
                // Set here, before DEFAULT_INSTANCE is built, rather than in the declaration.
                opaqueState = 1;
                DEFAULT_INSTANCE = new Details();
                // Freezes the shared default that detailsOf and getDefaultInstance hand out.
                DEFAULT_INSTANCE.makeImmutable();
                int i = opaqueCounter + 119;
                opaqueState = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
            }

            private Details() {
            }

            /**
             * Writes nothing for an empty name, so an empty Details costs only the tag and length
             * that Challenge writes around it.
             */
            @Override
            public final void writeTo(CodedOutputStream output)
                    throws IOException {
                int i = opaqueState + 17;
                opaqueCounter = i % 128;
                if (i % 2 != 0) {
                    boolean empty = name.isEmpty();
                    int crash = 67 / 0;
                    if (empty) {
                        return;
                    }
                } else if (name.isEmpty()) {
                    return;
                }
                int i1 = opaqueCounter + 17;
                opaqueState = i1 % 128;
                int parity = i1 % 2;
                // Emits name as field 1 through getName.
                output.writeString(1, getName());
            }

            /**
             * Returns the name field as stored.
             */
            public final String getName() {
                int i = opaqueCounter + 109;
                int next = opaqueState = i % 128;
                int parity = i % 2;
                String name = this.name;
                int i3 = next + 113;
                opaqueCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return name;
            }

            /**
             * Single entry point the base class uses for Details; cases that break out return
             * DEFAULT_INSTANCE.
             */
            @Override
            public final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg1, Object arg2) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Details();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    // Nothing to freeze: Details holds only a String.
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Details.Builder();
                    }
                    // Combines name with the other Details' name, treating an empty string as
                    // absent.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg1;
                        Details other = (Details) arg2;
                        name = visitor.visitString(
                                !name.isEmpty(), name,
                                !other.name.isEmpty(), other.name);
                        VisitorHolder visitorHolder = VisitorHolder.INSTANCE;
                        return this;
                    }
                    // Only tag 10 (field 1, length-delimited) is kept; a later occurrence
                    // overwrites name, and any other tag is skipped.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg1;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                        boolean done = false;
                        while (!done) {
                            try {
                                int identifier = input.readTag();
                                switch (identifier) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10: {
                                        String s = input.readString();
                                        name = s;
                                        break;
                                    }
                                    default: {
                                        if (!input.skipField(identifier)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            } catch (InvalidMessageException e) {
                                // Attaches the partial Details before wrapping, as the other
                                // messages do.
                                e.unfinishedMessage = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidMessageException invalidMessageException = new InvalidMessageException(e.getMessage());
                                invalidMessageException.unfinishedMessage = this;
                                throw new RuntimeException(invalidMessageException);
                            }
                        }
                        break;
                    }
                    case GET_DEFAULT_INSTANCE: {
                        break;
                    }
                    // Lazily creates one parser per class with the same double-checked pattern as
                    // Item.
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (Details.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<Details>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            /**
             * Builders start from Details.DEFAULT_INSTANCE; Challenge's tag 58 handling gets one
             * through toBuilder.
             */
            public static final class Builder extends GeneratedMessage.Builder<Details, Builder> implements DetailsOrBuilder {
                public Builder() {
                    super(Details.DEFAULT_INSTANCE);
                }
            }

            /**
             * Ignores all of its parameters and returns DEFAULT_INSTANCE, which detailsOf
             * substitutes for an unset field.
             */
            public static Object defaultInstanceAccessor(Object[] args, int selector, int selector2, int salt) {
                int i = opaqueCounter + 75;
                int next = opaqueState = i % 128;
                int parity = i % 2;
                Details instance = DEFAULT_INSTANCE;
                int i2 = next + 27;
                opaqueCounter = i2 % 128;
                int parity2 = i2 % 2;
                return instance;
            }

            /**
             * Same route as detailsOf, so both return the one shared default.
             */
            public static Details getDefaultInstance() {
                return (Details) defaultInstanceAccessor(new Object[0], 386628972, -386628972,
                        (int) System.currentTimeMillis());
            }

            /**
             * Returns the parser tied to the default instance; Challenge's MERGE_FROM_STREAM uses
             * it for tag 58.
             */
            public static Parser<Details> parser() {
                int i = opaqueCounter + 93;
                opaqueState = i % 128;
                int parity = i % 2;
                Parser<Details> parser = DEFAULT_INSTANCE.getParserForType();
                int i2 = opaqueState + 37;
                opaqueCounter = i2 % 128;
                int parity2 = i2 % 2;
                return parser;
            }

            /**
             * Memoised like the other messages; for a non-empty name, e.g. "abc", the field 1
             * branch gives 1 + 1 + 3 = 5 bytes.
             */
            @Override
            public final int getSerializedSize() {
                int memoized = memoizedSize;
                if (memoized != -1) {
                    int i = opaqueState + 75;
                    opaqueCounter = i % 128;
                    int parity = i % 2;
                    return memoized;
                }
                boolean empty = name.isEmpty();
                int size = 0;
                if (!empty) {
                    int i1 = opaqueState + 81;
                    opaqueCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        CodedOutputStream.computeStringSize(0, getName());
                    } else {
                        size = CodedOutputStream.computeStringSize(1, getName());
                    }
                }
                memoizedSize = size;
                return size;
            }
        }

        /**
         * Builders start from Challenge.DEFAULT_INSTANCE.
         */
        public static final class Builder extends GeneratedMessage.Builder<Challenge, Builder> implements ChallengeOrBuilder {
            public Builder() {
                super(Challenge.DEFAULT_INSTANCE);
            }
        }

        /**
         * Parses a whole Challenge from data, using DEFAULT_INSTANCE as the template, and declares
         * InvalidMessageException for malformed input.
         */
        public static Challenge parseFrom(ByteString data)
                throws InvalidMessageException {
            int i = opaqueState + 103;
            opaqueCounter = i % 128;
            int parity = i % 2;
            Challenge challenge = GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
            int i2 = opaqueState + 33;
            opaqueCounter = i2 % 128;
            int parity2 = i2 % 2;
            return challenge;
        }

        /**
         * Single entry point the base class uses to create, freeze, merge, parse and describe
         * Challenges; cases that break out fall through to return DEFAULT_INSTANCE.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Challenge();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Both repeated lists are frozen; the other fields are values or messages with no
                // list of their own here.
                case MAKE_IMMUTABLE: {
                    items.makeImmutable();
                    moreItems.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Challenge.Builder();
                }
                // Combines each field with the other message's. id counts as present only when it
                // is not the EMPTY object itself, the numbers when non-zero, the title when
                // non-empty, and details goes to visitMessage.
                case VISIT: {
                    Visitor visitor = (Visitor) arg1;
                    Challenge other = (Challenge) arg2;
                    id = visitor.visitByteString(
                            id != ByteString.EMPTY,
                            id,
                            other.id != ByteString.EMPTY,
                            other.id);
                    serial = visitor.visitLong(serial != 0L, serial,
                            other.serial != 0L, other.serial);
                    timestamp = visitor.visitLong(timestamp != 0L, timestamp,
                            other.timestamp != 0L, other.timestamp);
                    title = visitor.visitString(
                            !title.isEmpty(), title,
                            !other.title.isEmpty(), other.title);
                    items = visitor.visitList(items, other.items);
                    moreItems = visitor.visitList(moreItems, other.moreItems);
                    details = visitor.visitMessage(details, other.details);
                    if (visitor == GeneratedMessage.VisitorHolder.INSTANCE) {
                        bitField0 |= other.bitField0;
                    }
                    return this;
                }
                // Tags come from field number shifted left three bits plus wire type: 10 is id, 16
                // serial (varint, (2 << 3) | 0), 24 timestamp, 34 title, 42 and 50 the two Item
                // lists, 58 details. Reading stops at tag 0 or when skipField reports a group end.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int identifier = input.readTag();
                            switch (identifier) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    ByteString s = input.readBytes();
                                    id = s;
                                    break;
                                }
                                case 16: {
                                    long s;
                                    s = input.readInt64();
                                    serial = s;
                                    break;
                                }
                                case 24: {
                                    long s;
                                    s = input.readInt64();
                                    timestamp = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readString();
                                    title = s;
                                    break;
                                }
                                // Same copy-before-first-add rule as Item's entries, e.g. a frozen
                                // list of 3 items is copied with room for 6.
                                case 42: {
                                    if (!items.isModifiable()) {
                                        int size = items.size();
                                        items = items.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                    }
                                    items.add(
                                            input.readMessage(Item.parser(), extensionRegistry));
                                    break;
                                }
                                // Field 6 holds the same Item type, so it uses the same Item
                                // parser and growth rule as field 5.
                                case 50: {
                                    if (!moreItems.isModifiable()) {
                                        int size = moreItems.size();
                                        moreItems = moreItems.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                    }
                                    moreItems.add(
                                            input.readMessage(Item.parser(), extensionRegistry));
                                    break;
                                }
                                // A second field 7 in the stream is merged into the Details
                                // already read rather than replacing it: the earlier value becomes
                                // a builder, the new message is merged in, and buildPartial gives
                                // the combined result.
                                case 58: {
                                    Details.Builder subBuilder = null;
                                    if (details != null) {
                                        subBuilder = details.toBuilder();
                                    }
                                    details = input.readMessage(Details.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(details);
                                        details = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Unknown tags are skipped and not kept, so they are lost when the
                                // message is written again.
                                default: {
                                    if (!input.skipField(identifier)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidMessageException e) {
                            // Attaches the partial Challenge before wrapping, so the fields read
                            // before the failure stay reachable.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidMessageException invalidMessageException = new InvalidMessageException(e.getMessage());
                            invalidMessageException.unfinishedMessage = this;
                            throw new RuntimeException(invalidMessageException);
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                // Lazily creates one parser per class with the same double-checked pattern,
                // locking on Challenge.class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Challenge.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Challenge>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }

}
