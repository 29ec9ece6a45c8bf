/*
 * Marker type without methods, bound by PromonPluginModuleFactory to the result of
 * SecurityModule2.provideStatusReporter.
 */
package ch.app;

public interface PromonHandler {
}
