/*
 * Remembers the tone-mapping curve last applied and writes the matching Camera2 tonemap keys into
 * a request builder only when the requested curve differs from it. NONE selects the fast built-in
 * mode, while LINEAR, GAMMA22 and SRGB select contrast-curve mode with one table shared by the
 * red, green and blue channels.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.TonemapCurve
import com.belritra.datacapture.core.internal.module.source.NativeTonemapCurve
import com.belritra.datacapture.core.internal.module.utils.Logger

/**
 * Tone mapping settings for Camera2 capture request.
 */
internal class TonemapSettings {
    /**
     * Active tone mapping curve type.
     */
    var curve = NativeTonemapCurve.NONE

    /**
     * Apply tone mapping curve to the settings of the provided request builder.
     */
    fun applyToneMapping(builder: TonemapRequestBuilder, toneMappingCurve: NativeTonemapCurve) {
        // The curve is recorded before any builder call, so after a set throws, a repeat call with
        // the same curve sets nothing.
        if (curve !== toneMappingCurve) {
            curve = toneMappingCurve
            var tonemapCurve: TonemapCurve? = null
            if (toneMappingCurve === NativeTonemapCurve.NONE) {
                try {
                    builder.set(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_FAST)
                } catch (e: Exception) {
                    Logger.logException("Exception caught in listener method. Rethrowing...", e)
                    throw e
                }
            } else {
                // Any other enum value yields null, so no tonemap keys are written, although curve
                // has already been updated.
                val curveData: FloatArray? = when (toneMappingCurve) {
                    NativeTonemapCurve.LINEAR ->
                        linearCurve
                    NativeTonemapCurve.GAMMA22 ->
                        gamma22Curve
                    NativeTonemapCurve.SRGB ->
                        srgbCurve
                    else ->
                        null
                }
                if (curveData != null) {
                    // TonemapCurve takes flat arrays of (input, output) pairs in 0..1 with at
                    // least two points per channel; the same array serves all three channels.
                    tonemapCurve = TonemapCurve(
                        curveData,
                        curveData,
                        curveData
                    )
                }
            }
            if (tonemapCurve != null) {
                try {
                    builder.set(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_CONTRAST_CURVE)
                    builder.set(CaptureRequest.TONEMAP_CURVE, tonemapCurve)
                } catch (e: Exception) {
                    Logger.logException("Exception caught in listener method. Rethrowing...", e)
                    throw e
                }
            }
        }
    }

    companion object {
        /**
         * Two points, (0,0) and (1,1), so output equals input.
         */
        @JvmField
        val linearCurve = floatArrayOf(
            0f, 0f,
            1f, 1f
        )
        /**
         * Sixteen points spaced about 1/15 apart on the input axis; e.g. input 0.2 maps to output
         * 0.4812.
         */
        @JvmField
        val gamma22Curve = floatArrayOf(
            0f, 0f,
            0.0667f, 0.2920f,
            0.1333f, 0.4002f,
            0.2000f, 0.4812f,
            0.2667f, 0.5484f,
            0.3333f, 0.6069f,
            0.4000f, 0.6594f,
            0.4667f, 0.7072f,
            0.5333f, 0.7515f,
            0.6000f, 0.7928f,
            0.6667f, 0.8317f,
            0.7333f, 0.8685f,
            0.8000f, 0.9035f,
            0.8667f, 0.9370f,
            0.9333f, 0.9691f,
            1f, 1f
        )
        @JvmField
        val srgbCurve = floatArrayOf(
            0f, 0f,
            0.0667f, 0.2920f,
            0.1333f, 0.4002f,
            0.2000f, 0.4812f,
            0.2667f, 0.5484f,
            0.3333f, 0.6069f,
            0.4000f, 0.6594f,
            0.4667f, 0.7072f,
            0.5333f, 0.7515f,
            0.6000f, 0.7928f,
            0.6667f, 0.8317f,
            0.7333f, 0.8685f,
            0.8000f, 0.9035f,
            0.8667f, 0.9370f,
            0.9333f, 0.9691f,
            1f, 1f
        )
    }
}
