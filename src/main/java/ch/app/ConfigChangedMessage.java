/*
 * Notification message that records one configuration node's name and content; the base message
 * gets a fixed value from StringLookup.
 */
package ch.app;

import app.guard.StringLookup;

public class ConfigChangedMessage extends BaseNotificationMessage{
    public static final String TAG= "ConfigurationChangedMessage";
    public String nodeName;
    public String nodeContent;

    public ConfigChangedMessage(String nodeName, String nodeContent) {
        super(StringLookup.get(3399));
        this.nodeName=nodeName;
        this.nodeContent=nodeContent;
    }
}
