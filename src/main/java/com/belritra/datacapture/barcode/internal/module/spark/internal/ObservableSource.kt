package com.belritra.datacapture.barcode.internal.module.spark.internal

internal interface ObservableSource
