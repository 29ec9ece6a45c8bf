/*
 * Keeps the attached view behind a WeakReference so this field does not keep the view alive;
 * attachView stores it, peekView and getView read it, detachView drops it, and getView throws when
 * no view is reachable.
 */
package ch.app;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.guard.StringLookup;

public class BaseViewPresenter<T extends Marker> implements ViewPresenter<T> {
    /**
     * Null before attachView and after detachView; the referent can also be cleared by the garbage
     * collector while the view is still attached.
     */
    public WeakReference<T> viewReference;

    @Override
    @CallSuper
    public void attachView(T view) {
        this.viewReference = new WeakReference<>(view);
    }

    @Override
    @Nullable
    public T peekView() {
        return (this.viewReference == null) ? null : this.viewReference.get();
    }

    @Override
    @CallSuper
    public void detachView() {
        if (this.viewReference != null) {
            this.viewReference.clear();
            this.viewReference = null;
        }
    }

    @Override
    @NonNull
    public final T getView() {
        // peekView returns null both when detached and when the view was collected, so both cases
        // end in the exception.
        T view = peekView();
        if (view == null)
            throw new ViewNotAttachedException();
        return view;
    }

    public static class ViewNotAttachedException extends IllegalStateException {
        @Override
        public String getMessage() {
            // The message text comes from StringLookup rather than a literal.
            return StringLookup.lookup(3540);
        }
    }
}
