package com.fensatia.sdk.internal;

/**
 * Sub-interface of ScanBase that adds no members of its own.
 */
public interface ScanSource extends ScanBase {}
