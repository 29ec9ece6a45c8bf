/*
 * String constants for translation keys and their categories. Because they are compile-time
 * constants, callers inline the values, so changing one requires recompiling its callers.
 */
package ch.app;

public final class TranslationKeys {
    /**
     * Each key's value is its constant name in lower case, for example BUTTON_RELOAD is
     * "button_reload".
     */
    public static final String NETWORK_ERROR_TITLE = "network_error_title";
    public static final String NETWORK_ERROR_MESSAGE = "network_error_message";
    public static final String BUTTON_RELOAD = "button_reload";
    public static final String BUTTON_CLOSE = "button_close";
	/**
	 * Category names are capitalized words, unlike the snake_case keys.
	 */
	public static final String CATEGORY_CORE = "Core";
	public static final String CATEGORY_DOWNLOAD = "Download";
	public static final String CATEGORY_HARDENING = "Hardening";

	/**
	 * Keys here are not grouped strictly by prefix: the geolocation key sits among the download
	 * keys, and two more keys follow it.
	 */
	public static final String DOWNLOAD_ONGOING = "download_ongoing";
	public static final String DOWNLOAD_CONFIRMATION_TITLE = "download_confirmation_title";
	public static final String DOWNLOAD_CONFIRMATION_MESSAGE = "download_confirmation_message";
	public static final String DOWNLOAD_UNABLE_TO_WRITE = "download_unable_to_write";
	public static final String DOWNLOAD_STARTED = "download_started";
	public static final String DOWNLOAD_NO_PDF_APP = "download_no_pdf_app";
	public static final String DOWNLOAD_FILE_NOT_DOWNLOADED = "download_file_not_downloaded";
	public static final String WEBPAGE_GEOLOCATION_REQUEST = "webpage_geolocation_request";
    public static final String DOWNLOAD_NOT_SUPPORTED = "download_not_supported";
    public static final String CUSTOM_BACK_NAVIGATION_MESSAGE = "custom_back_navigation_message";
}
