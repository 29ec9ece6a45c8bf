/*
 * Two-valued answer, ALLOW or CANCEL, for handling a URL.
 */
package ch.secure.map.browser;

public enum UrlHandlerResponse {
    ALLOW, CANCEL
}
