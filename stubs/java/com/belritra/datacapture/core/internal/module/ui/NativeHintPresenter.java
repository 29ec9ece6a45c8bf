// Stand-in for the scanning engine's native NativeHintPresenter (djinni): the engine tells the SDK which hint to show and how.
package com.belritra.datacapture.core.internal.module.ui;

public abstract class NativeHintPresenter {
    public abstract void showHint(String hint, NativeHintStyle style);

    public abstract void updateHint(NativeHintStyle style);

    public abstract void hideHint();
}
