/*
 * Turns a Notification into a ChoiceNotification at a given position, copying its fields and
 * appending extra actions. Button labels come from the notification's own extras first, then from
 * ConfigStore text looked up by group and key.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.notificationhub.NotificationType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.guard.StringLookup;

public class DialogActionBuilder implements ItemFactory {

    @NonNull
    public final ConfigStore strings;

    @Inject
    public DialogActionBuilder(@NonNull ConfigStore strings) {
        this.strings = strings;
    }

    @Override
    public ChoiceNotification createItem(Notification root, int position) {
        // A new list, so the appends below leave root's action list unchanged.
        List<DialogResult> actions = new ArrayList<>(root.getActions());

        if (root.getType() == NotificationType.GENERIC_CONTEXT_WEB_VIEW) {
            final String label;
            // Later positions get the NEXT label; position 0 shows a close label instead, but the
            // action added is still NEXT.
            if (position > 0) {
                label = buttonLabel(root, ActivityDialogAction.NEXT);
            }
            else label = strings.getValue(StringLookup.get(4272), "button_close");
            actions.add(new DialogResult(label, ActivityDialogAction.NEXT));
        }
        // Counts root's own actions, not the list being built: a web-view notification at position
        // 2 with one action gains NEXT and DISMISS_ALL, ending with three.
        if (position > 0 && root.getActions().size() <= 1) {
            actions.add(new DialogResult(buttonLabel(root, ActivityDialogAction.DISMISS_ALL), ActivityDialogAction.DISMISS_ALL));
        }
        return new ChoiceNotification(root.getId(), root.getTitle(), root.getBody(), actions, root.getType(), position);
    }

    public final String buttonLabel(Notification root, ActivityDialogAction action) {
        // An extra keyed by the constant's name, such as "NEXT", overrides the default text and
        // must be a String.
        String fromRoot = (String) root.getExtra(action.name());
        if (fromRoot != null) return fromRoot;
        switch (action) {
            case POSITIVE:
                return strings.getValue( "Core", "button_yes");
            case NEGATIVE:
                return strings.getValue( "Core", "button_no");
            case DISMISS_ALL:
                return strings.getValue("Core", "button_dismissAll");
            case NEXT:
                return strings.getValue("PushTAN", "pushtan_next_message");
            default:
                return strings.getValue("Core", "button_ok");
        }
    }
}
