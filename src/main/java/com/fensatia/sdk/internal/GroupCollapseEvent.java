/*
 * Final subclass of GroupChange that adds no fields or methods.
 */
package com.fensatia.sdk.internal;

public final class GroupCollapseEvent extends GroupChange {}
