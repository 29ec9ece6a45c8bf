/*
 * Keeps pending dialog requests in a synchronized list sorted by priority and reports every change
 * through onQueueChanged. showDialog admits a Notification only if its type is among the
 * configured accepted types, then re-sorts. A user action removes the acted entry and is passed to
 * the contract that showed it, except NEXT, which only removes it, and DISMISS_ALL, which removes
 * every entry with at most one action.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.guard.StringLookup;

/**
 * Queue of pending dialogs, kept sorted by comparator. Subclasses react to changes in
 * onQueueChanged.
 */
public abstract class DialogQueue implements DialogView, CoreServiceContract {

    /**
     * The synchronized wrapper guards only single calls, so iteration and compound steps lock on
     * the list itself.
     */
    public final List<Entry> entries = Collections.synchronizedList(new ArrayList<>());
    @NonNull
    public final PriorityComparator comparator;
    @NonNull
    public final ConfigurationStore configurationStore;

    public DialogQueue(@NonNull PriorityComparator comparator, @NonNull ConfigurationStore configurationStore) {
        this.comparator = comparator;
        this.configurationStore = configurationStore;
    }

    @Override
    public boolean isShowing() {
        synchronized (entries) {
            return !entries.isEmpty();
        }

    }

    @Override
    public void onDialogAction(ActivityDialogAction action, String token) {
        // An unknown token is ignored, so an action for a dialog that was already removed does
        // nothing.
        Entry entry = findEntry(token);
        if (entry == null) {
            return;
        }

        if (action == ActivityDialogAction.DISMISS_ALL) {
            dismissAll();
            return;
        } else {
            // The entry is removed and the queue refreshed before the listener runs, so the
            // listener sees the queue without its own dialog.
            entries.remove(entry);
            onQueueChanged();

            if (action != ActivityDialogAction.NEXT) {
                entry.listener.onDialogAction(action, token);
            }
        }
    }

    @Override
    public void removeDialog(String id) {
        synchronized (entries) {
            Entry entry = findEntry(id);
            // An id with no entry makes findEntry return null; remove(null) then returns false and
            // no change is reported.
            if (entries.remove(entry)) {
                onQueueChanged();
            }
        }
    }

    @Override
    public void showDialog(Notification notification, CoreServiceContract dialogContract) {
        synchronized (entries) {
            if (accepts(notification)) {
                entries.add(new Entry(notification, dialogContract));
                // Collections.sort is stable, so requests the comparator ranks equal stay in
                // arrival order. onQueueChanged runs while the lock is still held.
                Collections.sort(entries, (first, second) -> compareEntries(first, second));
                onQueueChanged();
            }
        }
    }

    @Override
    public void dismiss() {
    }

    public final Entry findEntry(String id) {
        synchronized (entries) {
            for (Entry otherEntry : entries) {
                if (otherEntry.request.getId().equals(id)) {
                    return otherEntry;
                }
            }

            return null;
        }
    }

    public final boolean isSingle(Entry entry) {
        // Zero actions also counts as single, so dismissAll drops such entries as well.
        return entry.request.getActions().size() <= 1;
    }

    public final int compareEntries(Entry entryA, Entry entryB) {
        return comparator.compare(entryA.request, entryB.request);
    }

    public final void dismissAll() {
        synchronized (entries) {
            boolean dismissed = false;

            Iterator<Entry> iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (isSingle(iterator.next())) {
                    iterator.remove();
                    dismissed = true;
                }
            }

            if (dismissed) {
                onQueueChanged();
            }
        }
    }

    public abstract void onQueueChanged();

    /**
     * Example: if the stored TypeNames lists A and B, a request of type B is accepted, while one
     * of type C or one with no type is rejected. With nothing stored, every request passes.
     */
    public boolean accepts(Notification request) {
        TypeNames acceptedTypes = configurationStore.getOptional(StringLookup.get(4087), TypeNames.class);
        if (acceptedTypes == null) {
            return true;
        }
        if (request.getType() == null) {
            return false;
        }
        for (String type : acceptedTypes.getTypes()) {
            if (type.equals(request.getType().getValue())) {
                return true;
            }
        }

        return false;
    }

    public class Entry {
        public final Notification request;
        public CoreServiceContract listener;

        public Entry(Notification request, CoreServiceContract listener) {
            this.request = request;
            this.listener = listener;
        }
    }
}
