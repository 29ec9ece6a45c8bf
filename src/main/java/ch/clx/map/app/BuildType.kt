/*
 * Distinguishes debug builds from release builds, using exactly two values.
 */
package ch.clx.map.app

enum class BuildType {
    DEBUG,
    RELEASE
}
