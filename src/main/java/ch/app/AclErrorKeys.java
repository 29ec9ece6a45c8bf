/*
 * Constants: a tag string plus config keys for an ACL error's title and message.
 */
package ch.app;

public final class AclErrorKeys {

    public static final String HARDENING_TAG = "Hardening";
    //config data keys
    public static final String ACL_ERROR_MESSAGE_KEY = "acl_error_message";
    public static final String ACL_ERROR_TITLE_KEY = "acl_error_title";

}
