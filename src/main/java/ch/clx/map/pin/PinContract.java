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

        void attachButton(@NotNull PinEntryButton button);
    }

    interface View extends Marker
    {
        void setViewModel(@NotNull PinViewModel viewModel);

        /**
         * May return null, so callers must check before using the request.
         */
        @Nullable
        PinPresenter.PinRequest getEntry();

        void dismiss();

        void setDesignParameters(@NotNull PinScreenDesignParameters parameters);
    }
}
