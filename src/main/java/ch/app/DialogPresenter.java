/*
 * Shows the head of the DialogQueue's entries through a BaseDialogView and renders it again
 * whenever the queue reports a change. It dismisses the view once no entries remain.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.dialogs.basedialog.BaseDialogContract.BaseDialogView;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Abstraction to display a chain of dialogs.
 */
@Singleton
public class DialogPresenter extends DialogQueue {

    @NonNull
    public final BaseDialogView<ChoiceNotification> view;
    @NonNull
    public final ItemFactory formatter;

    @Inject
    public DialogPresenter(@NonNull PriorityComparator priorityComparator, @NonNull BaseDialogView<ChoiceNotification> view, @NonNull ItemFactory formatter, @NonNull ConfigurationStore configurationStore) {
        super(priorityComparator, configurationStore);
        this.view = view;
        this.formatter = formatter;
    }

    @Override
    public void onQueueChanged() {
        if (entries.isEmpty()) {
            view.dismiss();
            return;
        }
        Entry entry = entries.get(0);
        // Passes the number of entries waiting behind the head, so three queued entries give 2. It
        // also passes this presenter as the view's callback.
        view.present(formatter.createItem(entry.request, entries.size() - 1), this);
    }

    @Override
    public void dismiss() {
        view.dismiss();
    }
}
