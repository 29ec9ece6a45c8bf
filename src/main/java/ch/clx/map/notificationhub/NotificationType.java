/*
 * Maps the string codes carried by notifications to notification types, falling back to DEFAULT
 * for any code not listed.
 */
package ch.clx.map.notificationhub;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum NotificationType
{
    LOGIN_PUSH_TAN("LoginPushTan"),
    PAYMENT_AUTHENTICATION("PayAuth"),
    ACTIVATION_CODE("ActivationCode"),
    PUSH_ALERT("PushAlert"),
    PERSONAL_SETTINGS("PersonalSettings"),
    GENERIC_CONTEXT_WEB_VIEW("genericContextWebView"),
    DEFAULT("default");

    private final String value;

    NotificationType(String value)
    {
        this.value = value;
    }

    /**
     * Built once at class load from each constant's code, making lookup by code a single map
     * access.
     */
    private static final Map<String, NotificationType> ENUM_MAP;

    static
    {
        Map<String, NotificationType> map = new HashMap<>();
        for (NotificationType instance : NotificationType.values())
        {
            map.put(instance.getValue(), (NotificationType) instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * Matching is exact and case-sensitive: "PayAuth" gives PAYMENT_AUTHENTICATION, while
     * "payauth", an unknown code or null gives DEFAULT.
     */
    public static NotificationType get(String name)
    {
        if (ENUM_MAP.containsKey(name))
        {
            return ENUM_MAP.get(name);
        } else
        {
            return DEFAULT;
        }
    }

    public String getValue()
    {
        return this.value;
    }
}
