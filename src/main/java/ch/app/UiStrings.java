/*
 * Holds string constants: module names, then keys for localized UI text grouped in nested classes
 * by feature. Each is a compile-time constant, so its value is copied into every class that uses
 * it and a changed value only takes effect there after recompiling. The values, not the field
 * names, are the keys, and their spelling patterns differ from group to group.
 */
package ch.app;

public final class UiStrings {

    public static final String coreModule = "Core";

    /**
     * Module names are written in PascalCase, with SML and PDF in capitals, matching neither the
     * field names nor the lowercase keys below.
     */
    public static final String dashboardModule = "Dashboard";
    public static final String settingsModule = "Settings";
    public static final String deleteBindingsModule = "DeleteBindings";
    public static final String emailModule = "Email";
    public static final String scannerModule = "Scanner";
    public static final String updaterModule = "Updater";
    public static final String pinModule = "Pin";
    public static final String smlModule = "SML";
    public static final String pdfModule = "PDF";
    public static final String activityBaseModule = "ActivityBase";
    public static final String mapsModule = "Maps";
    public static final String activationCodeActivatorModule = "ActivationCodeActivator";
    public static final String shieldModule = "Shield";

    /**
     * Shared button keys in lower snake_case, each prefixed button_.
     */
    public static final String buttonOkKey = "button_ok";
    public static final String buttonCancelKey = "button_cancel";
    public static final String buttonGoBackKey = "button_go_back";
    public static final String buttonNoKey = "button_no";
    public static final String buttonYesKey = "button_yes";
    public static final String buttonResendKey = "button_resend";
    public static final String buttonCloseKey = "button_close";
    public static final String buttonNextKey = "button_next";


    /**
     * Key for a chooser title, not tied to any group.
     */
    public static final String chooserTitleKey = "chooser_title";

    /**
     * Three warnings, keyboard, task hijacking and screen reader, each with a title, a text or
     * message and an OK button key; only the screen reader one adds a shutdown message. The
     * keyboard pair uses text where the others use message.
     */
    public final static class WarningKeys {
        public static final String keyboardWarningTitleKey = "keyboard_warning_title";
        public static final String keyboardWarningTextKey = "keyboard_warning_text";
        public static final String keyboardWarningOkKey = "keyboard_warning_ok_button";
        public static final String taskHijackingTitleKey = "task_hijacking_warning_title";
        public static final String taskHijackingMessageKey = "task_hijacking_warning_message";
        public static final String taskHijackingOkKey = "task_hijacking_warning_ok_button";
        public static final String screenReaderTitleKey = "screen_reader_warning_title";
        public static final String screenReaderMessageKey = "screen_reader_warning_message";
        public static final String screenReaderShutdownMessageKey = "screen_reader_shutdown_warning_message";
        public static final String screenReaderOkKey = "screen_reader_warning_ok_button";
    }

    /**
     * These values are camelCase, unlike the snake_case keys elsewhere, so they must be matched
     * exactly as written.
     */
    public final static class DialogKeys {
        public static final String dialogTitleKey = "dialogTitle";
        public static final String emptyCodeErrorKey = "emptyCodeError";
        public static final String invalidCodeErrorKey = "invalidCodeError";
        public static final String expiredCodeErrorKey = "expiredCodeError";
    }

    /**
     * Most values carry a map_ prefix, but cluster_on, cluster_off and vertical_ellipsis do not,
     * so a prefix cannot be assumed.
     */
    public final static class MapKeys {
        public static final String clusterOnKey = "cluster_on";
        public static final String clusterOffKey = "cluster_off";
        public static final String branchesKey = "map_branches";
        public static final String atmsKey = "map_atms";
        public static final String typeNormalKey = "map_type_normal";
        public static final String typeSatelliteKey = "map_type_satellite";
        public static final String typeHybridKey = "map_type_hybrid";
        public static final String clusterSwitchKey = "map_cluster_switch";
        public static final String closeSettingsKey = "map_close_settings";
        public static final String settingsKey = "map_settings";
        public static final String verticalEllipsisKey = "vertical_ellipsis";
    }

    /**
     * Title and body keys for an exit confirmation.
     */
    public final static class ExitKeys {

        public static final String confirmExitTitleKey = "confirm_exit_title";
        public static final String confirmExitKey = "confirm_exit";

    }

    /**
     * The first two keys use an sml_ prefix and the last two a pin_ prefix, though all sit in this
     * group.
     */
    public final static class ActivationKeys {
        public static final String enterActivationCodeKey = "sml_enter_activation_code";
        public static final String emptyActivationCodeKey = "sml_empty_activation_code";
        public static final String pinDeactivatedTitleKey = "pin_deactivated_title";
        public static final String pinDeactivatedTextKey = "pin_deactivated_text";
    }

    /**
     * Every value here starts with pin_.
     */
    public final static class PinKeys {

        public static final String enterCurrentPinKey = "pin_enter_current_pin";
        public static final String enterNewPinKey = "pin_enter_new_pin";
        public static final String confirmNewPinKey = "pin_confirm_new_pin";
        public static final String newEqualsOldKey = "pin_new_equals_old";
        public static final String invalidLengthKey = "pin_invalid_length";
        public static final String confirmationNoMatchKey = "pin_confirmation_no_match";
        public static final String invalidKey = "pin_invalid";
        public static final String invalidOnChangeKey = "pin_invalid_on_change";
        public static final String emptyKey = "pin_empty";
        /**
         * The value spells onchange without an underscore, unlike invalidOnChangeKey, so keys
         * cannot be derived from the field names.
         */
        public static final String emptyOnChangeKey = "pin_empty_onchange";
        public static final String changeTitleKey = "pin_change_title";
        public static final String cancelButtonKey = "pin_cancel_button";
        public static final String setPinOkKey = "pin_setpin_ok_button";
        public static final String confirmPinOkKey = "pin_confirmpin_ok_button";
        public static final String authenticatePinOkKey = "pin_authenticatepin_ok_button";
    }

    /**
     * This value mixes the button_ prefix with a camelCase suffix.
     */
    public final static class DismissKeys {
        public static final String dismissAllKey = "button_dismissAll";
    }

    /**
     * Two keys for confirming and requesting binding deletion.
     */
    public final static class BindingKeys {
        public static final String deleteBindingsConfirmKey = "delete_bindings_confirm";
        public static final String deleteBindingsRequestKey = "delete_bindings_request";
    }
}
