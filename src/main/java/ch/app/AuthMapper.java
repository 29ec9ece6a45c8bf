/*
 * Static helpers that turn the name/value pairs and buttons carried by Auth and UserNotification
 * objects into plain maps, strings and DialogResult lists. Every lookup goes through toMap or
 * findValueOrDefault, and both treat a null list as empty instead of throwing.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.usernotifications.UserNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.guard.L;

public final class AuthMapper {

    public static final String MESSAGE_TYPE_KEY = "messageType";

    /**
     * Converts each Button in list order, mapping its role with ActivityDialogAction.from; a null
     * button list yields an empty, mutable list.
     */
    public static List<DialogResult> toButtons(Auth auth) {
        List<DialogResult> buttons = new ArrayList<>();
        List<Button> authButtons = auth.getButtons();
        if (authButtons != null) {
            for (Button button : authButtons) {
                buttons.add(new DialogResult(button.getLabel(), ActivityDialogAction.from(button.getRole())));
            }
        }
        return buttons;
    }

    public static Map<String, String> toNameValueMap(Auth auth) {
        return toMap(auth.getNameValues());
    }

    public static Map<String, String> toNameValueMap(UserNotification notification) {
        return toMap(notification.getNameValues());
    }

    public static String getMessageType(Auth auth) {
        // Looks up the key returned by L.a(389), whereas the UserNotification overload looks up
        // MESSAGE_TYPE_KEY.
        return findValue(auth.getNameValues(), L.a(389));
    }

    public static String getMessageType(UserNotification notification) {
        return findValue(notification.getNameValues(), MESSAGE_TYPE_KEY);
    }

    /**
     * Later entries overwrite earlier ones with the same name, so [a=1, a=2] maps a to 2, while
     * findValue on the same list returns the first match, 1.
     */
    public static Map<String, String> toMap(List<NameValue> nameValues) {
        Map<String, String> result = new HashMap<>();
        if (nameValues != null) {
            for (NameValue value : nameValues) {
                result.put(value.getName(), value.getValue());
            }
        }
        return result;
    }

    public static String findValue(List<NameValue> nameValues, String name) {
        return findValueOrDefault(nameValues, name, null);
    }

    /**
     * Linear scan that returns the first match; a null or empty list, or no match, gives
     * defaultValue. An entry with a null name throws NullPointerException at equals.
     */
    public static String findValueOrDefault(List<NameValue> nameValues, String name, String defaultValue) {
        if (nameValues == null || nameValues.isEmpty()) {
            return defaultValue;
        }
        for (NameValue nameValue : nameValues) {
            if (nameValue.getName().equals(name)) {
                return nameValue.getValue();
            }
        }
        return defaultValue;
    }


}
