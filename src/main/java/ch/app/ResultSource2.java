/*
 * Supplies two PromiseChain flows: one of captured images, one of rotated images.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface ResultSource2 {

    @NotNull PromiseChain<CapturedImage> getCapturedImageFlow();

    @NotNull PromiseChain<RotatedImage> getRotatedImageFlow();
}
