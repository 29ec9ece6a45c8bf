/*
 * Contract for presenters that attach, detach and read a view, with getView non-null and peekView
 * nullable.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ViewPresenter<V extends Marker> {
    @NonNull
    V getView();

    void attachView(V paramV);

    @Nullable
    V peekView();

    void detachView();
}
