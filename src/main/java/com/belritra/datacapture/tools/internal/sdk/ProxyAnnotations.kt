package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

/**
 * Marks a proxy interface over the native type [value].
 */
annotation class ProxyAdapter(val value: KClass<*>)

/**
 * Marks a listener that the native type [value] of [owner] calls back.
 */
annotation class ProxyReversedAdapter(val owner: KClass<*> = Any::class, val value: KClass<*> = Any::class)

/**
 * Marks a member forwarded to the native function [nativeName] (or property [property]).
 */
annotation class ProxyFunction(val nativeName: String = "", val property: String = "")

/**
 * Marks the accessor of the native implementation.
 */
annotation class NativeImpl

/**
 * Marks a function converting a native value into its proxy.
 */
annotation class ProxyConverter

/**
 * Marks a holder of converters, which also uses those of [includes].
 */
annotation class ProxyConverterFactory(val includes: Array<KClass<*>> = [])
