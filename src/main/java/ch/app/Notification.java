/*
 * Value object for a notification: id, title, body, type, action list, extra values and a
 * millisecond timestamp. The list and the map are kept as the references passed in, so the caller
 * can still change their contents.
 */
package ch.app;

import ch.clx.map.notificationhub.NotificationType;

import java.util.List;
import java.util.Map;

public class Notification {

    public final List<DialogResult> actions;
    public final String id;
    public final String body;
    public final String title;
    public final NotificationType type;
    public final Map<String, Object> extras;
    public final long timestamp;

    /**
     * Stamps the current wall-clock time; the other constructor keeps a timestamp supplied by the
     * caller.
     */
    public Notification(String id, String title, String body, NotificationType type, List<DialogResult> actions, Map<String, Object> extras) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.type = type;
        this.actions = actions;
        this.extras = extras;
        this.timestamp = System.currentTimeMillis();
    }

    public Notification(String id, String title, String body, NotificationType type, List<DialogResult> actions, Map<String, Object> extras, long timestamp) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.type = type;
        this.actions = actions;
        this.extras = extras;
        this.timestamp = timestamp;
    }

    public List<DialogResult> getActions() {
        return actions;
    }

    public Object getExtra(String extraKey) {
        // Returns null both when extras is null and when the key is absent, so callers cannot tell
        // the two cases apart.
        return extras == null ? null : extras.get(extraKey);
    }

    public String getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public NotificationType getType() {
        return type;
    }
}
