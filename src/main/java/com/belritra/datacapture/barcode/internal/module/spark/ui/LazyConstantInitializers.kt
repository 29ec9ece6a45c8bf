package com.belritra.datacapture.barcode.internal.module.spark.ui

/**
 * The initializers of SparkUiConstants' lazyConstantA..Z. No caller reads those fields and the tree
 * gives none of their values, so each gives 0 (chosen here).
 */
internal abstract class UnreadLazyConstant : () -> Int {
    override fun invoke() = 0
}

internal object LazyConstantAInitializer : UnreadLazyConstant()
internal object LazyConstantBInitializer : UnreadLazyConstant()
internal object LazyConstantCInitializer : UnreadLazyConstant()
internal object LazyConstantDInitializer : UnreadLazyConstant()
internal object LazyConstantEInitializer : UnreadLazyConstant()
internal object LazyConstantFInitializer : UnreadLazyConstant()
internal object LazyConstantGInitializer : UnreadLazyConstant()
internal object LazyConstantHInitializer : UnreadLazyConstant()
internal object LazyConstantIInitializer : UnreadLazyConstant()
internal object LazyConstantJInitializer : UnreadLazyConstant()
internal object LazyConstantKInitializer : UnreadLazyConstant()
internal object LazyConstantLInitializer : UnreadLazyConstant()
internal object LazyConstantMInitializer : UnreadLazyConstant()
internal object LazyConstantNInitializer : UnreadLazyConstant()
internal object LazyConstantOInitializer : UnreadLazyConstant()
internal object LazyConstantPInitializer : UnreadLazyConstant()
internal object LazyConstantQInitializer : UnreadLazyConstant()
internal object LazyConstantRInitializer : UnreadLazyConstant()
internal object LazyConstantSInitializer : UnreadLazyConstant()
internal object LazyConstantTInitializer : UnreadLazyConstant()
internal object LazyConstantUInitializer : UnreadLazyConstant()
internal object LazyConstantVInitializer : UnreadLazyConstant()
internal object LazyConstantWInitializer : UnreadLazyConstant()
internal object LazyConstantXInitializer : UnreadLazyConstant()
internal object LazyConstantYInitializer : UnreadLazyConstant()
internal object LazyConstantZInitializer : UnreadLazyConstant()
