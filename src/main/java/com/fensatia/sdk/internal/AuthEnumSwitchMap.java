/*
 * Builds a lookup table from each ProtoMessage.Operation constant's ordinal to a case number from
 * 1 to 8, the form a switch over that enum reads. The table is filled once, when the class is
 * initialized. Each store sits in its own try block, so a constant missing at run time
 * (NoSuchFieldError) leaves its slot at 0 and the rest are still filled.
 */
package com.fensatia.sdk.internal;

/**
 * Maps the operation constants to switch case numbers.
 */
final class AuthEnumSwitchMap {

    private static int seedB = 0;

    static final int[] operationSwitchMap;

    private static int seedA = 1;

    static {
        // Sized from values().length so every ordinal present at run time has a slot; any slot not
        // set below reads as 0.
        operationSwitchMap = new int[ProtoMessage.Operation.values().length];
        try {
            // For example, if NEW_MUTABLE_INSTANCE has ordinal 0, slot 0 becomes 1.
            operationSwitchMap[ProtoMessage.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationSwitchMap[ProtoMessage.Operation.IS_INITIALIZED.ordinal()] = 2;
            int seed = seedB + 79;
            seedA = seed % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationSwitchMap[ProtoMessage.Operation.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationSwitchMap[ProtoMessage.Operation.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationSwitchMap[ProtoMessage.Operation.VISIT.ordinal()] = 5;
            int seed = seedB + 73;
            seedA = seed % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationSwitchMap[ProtoMessage.Operation.MERGE_FROM_STREAM.ordinal()] = 6;
            int seed = seedB + 13;
            seedA = seed % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationSwitchMap[ProtoMessage.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationSwitchMap[ProtoMessage.Operation.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
