/*
 * Builds a dot-joined string from three parts: a callback built from the hints and the key
 * source's boxes, an insets value requested for the exclusion rects and bounds, and a visibility
 * resolved from all of these.
 */
package com.fensatia.sdk.internal

class HandwritingDelegate(
    private val keySource: KeySource,
    private val callbackFactory: CallbackFactory,
    private val requester: Requester,
    private val visibilityResolver: VisibilityResolver
) : HandwritingBounds {

    private fun callbackFor(hints: HintSet, boxes: Boxes): Callback = callbackFactory.create(hints, boxes)

    private fun visibilityFor(
        hints: HintSet,
        boxes: Boxes,
        callback: Callback,
        insets: Insets
    ): Visibility = visibilityResolver.resolve(hints, boxes, callback, insets)

    override fun boundsFor(hints: HintSet, rects: ExclusionRects, bounds: String): String {
        // Without boxes, nothing is requested and MissingCertificateException is thrown.
        if (keySource.boxes() == null) {
            throw MissingCertificateException("emCertManager.certificate == null")
        }
        val boxes = keySource.boxes()!!
        val callback = callbackFor(hints, boxes)
        val insets = requester.request("1.0", rects, bounds)
        // Visibility needs the callback and insets built above, so these steps must run in this
        // order.
        val visibility = visibilityFor(hints, boxes, callback, insets)
        // For example, callback id a, insets value b and visibility text c give a.b.c.
        return "${callback.id}.${insets.value}.${visibility.text}"
    }

    companion object
}
