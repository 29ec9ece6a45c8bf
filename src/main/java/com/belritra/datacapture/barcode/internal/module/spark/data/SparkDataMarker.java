/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

public final class SparkDataMarker {}
