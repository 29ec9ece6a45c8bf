package com.belritra.datacapture.barcode.internal.module.spark.internal

internal class Subscription(val binding: ListenerBinding)
