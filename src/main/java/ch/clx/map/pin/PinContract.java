/*
 * Contract between the PIN screen's presenter and view: the presenter receives button clicks, and
 * the view renders view-model state, supplies the current request, applies design parameters and
 * dismisses itself.
 */
package ch.clx.map.pin;

import ch.app.Marker;
import ch.app.PinScreenDesignParameters;
import ch.app.PinViewModel;
import ch.app.ViewPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PinContract
{
    interface Presenter extends ViewPresenter<View>
    {

        void onButtonClicked(@NotNull PinEntryButton button);
    }

    interface View extends Marker
    {
        void updateState(@NotNull PinViewModel viewModel);

        @Nullable
        PinPresenter.PinRequest getEntry();

        void dismiss();

        void applyDesign(@NotNull PinScreenDesignParameters parameters);
    }
}
