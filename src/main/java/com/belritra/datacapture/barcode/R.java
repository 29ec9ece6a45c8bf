package com.belritra.datacapture.barcode;

public final class R {
    private R() {
    }

    public static final class color {
        public static int sc_barcode_find_dot_default;
        public static int sc_barcode_unscanned_background;
        public static int sc_barcode_unscanned_background_alt;
        public static int sc_black_900;
        public static int sc_card_background_color;
        public static int sc_grey_100;
        public static int sc_spark_scan_default_toolbar_separator_color;

        static {
            R.color.sc_barcode_unscanned_background = 2131099759;
            R.color.sc_barcode_unscanned_background_alt = 2131099760;
            R.color.sc_grey_100 = 2131099764;
            R.color.sc_card_background_color = 2131099762;
            R.color.sc_black_900 = 2131099761;
            R.color.sc_barcode_find_dot_default = 2131099758;
            R.color.sc_spark_scan_default_toolbar_separator_color = 2131099765;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static int sc_loading_dialog;
        public static int sc_match_parent;

        static {
            R.dimen.sc_match_parent = 2131165314;
            R.dimen.sc_loading_dialog = 2131165313;
        }

        private dimen() {
        }
    }

    public static final class drawable {
        public static int sc_arrow_down;
        public static int sc_barcode_check_camera_switch_control_primary_camera;
        public static int sc_barcode_check_camera_switch_control_primary_camera_pressed;
        public static int sc_barcode_check_camera_switch_control_secondary_camera;
        public static int sc_barcode_check_camera_switch_control_secondary_camera_pressed;
        public static int sc_barcode_check_status_icon_tip;
        public static int sc_barcode_check_status_icon_view_background;
        public static int sc_barcode_check_torch_control_off;
        public static int sc_barcode_check_torch_control_off_pressed;
        public static int sc_barcode_check_torch_control_on;
        public static int sc_barcode_check_torch_control_on_pressed;
        public static int sc_barcode_check_zoom_control_zoomed_in;
        public static int sc_barcode_check_zoom_control_zoomed_in_pressed;
        public static int sc_barcode_check_zoom_control_zoomed_out;
        public static int sc_barcode_check_zoom_control_zoomed_out_pressed;
        public static int sc_barcode_count_grid;
        public static int sc_barcode_count_grid_phone;
        public static int sc_button_clear_highlights_background;
        public static int sc_button_clear_ripple;
        public static int sc_button_exit_ripple;
        public static int sc_button_fast_find_ripple;
        public static int sc_button_ghost_background;
        public static int sc_button_list_badge;
        public static int sc_button_list_ripple;
        public static int sc_button_ms_count_ripple;
        public static int sc_button_next_ripple;
        public static int sc_button_primary_background;
        public static int sc_button_redo_scan_ripple;
        public static int sc_button_shutter;
        public static int sc_button_shutter_pause;
        public static int sc_button_shutter_play;
        public static int sc_button_shutter_play_pause;
        public static int sc_button_slc_ripple;
        public static int sc_button_status_active;
        public static int sc_button_status_disabled;
        public static int sc_button_status_enabled;
        public static int sc_collapse_button_background;
        public static int sc_count_popup_accept;
        public static int sc_count_popup_accept_alt;
        public static int sc_count_popup_accept_disabled;
        public static int sc_count_popup_accept_disabled_alt;
        public static int sc_count_popup_accept_enabled;
        public static int sc_count_popup_accept_enabled_alt;
        public static int sc_count_popup_background;
        public static int sc_count_popup_cancel;
        public static int sc_count_popup_reject;
        public static int sc_count_popup_reject_disabled;
        public static int sc_count_popup_reject_enabled;
        public static int sc_finish_edit_background;
        public static int sc_ic_audio_feedback_off;
        public static int sc_ic_audio_feedback_on;
        public static int sc_ic_audio_feedback_selector;
        public static int sc_ic_barcode_accepted;
        public static int sc_ic_barcode_dot;
        public static int sc_ic_barcode_not_in_list;
        public static int sc_ic_barcode_not_in_list_alt;
        public static int sc_ic_barcode_pick_picked;
        public static int sc_ic_barcode_pick_plus;
        public static int sc_ic_barcode_pick_to_pick;
        public static int sc_ic_barcode_rejected;
        public static int sc_ic_barcode_scanned;
        public static int sc_ic_barcode_scanned_alt;
        public static int sc_ic_barcode_unscanned;
        public static int sc_ic_barcode_unscanned_alt;
        public static int sc_ic_barcode_unscanned_background;
        public static int sc_ic_barcode_unscanned_background_alt;
        public static int sc_ic_clear_screen;
        public static int sc_ic_color_filter;
        public static int sc_ic_delete_clusters;
        public static int sc_ic_exit;
        public static int sc_ic_exit_light;
        public static int sc_ic_haptic_feedback_off;
        public static int sc_ic_haptic_feedback_on;
        public static int sc_ic_haptic_feedback_selector;
        public static int sc_ic_list;
        public static int sc_ic_move_away_bot;
        public static int sc_ic_move_away_mid;
        public static int sc_ic_move_away_top;
        public static int sc_ic_move_closer_bot;
        public static int sc_ic_move_closer_mid;
        public static int sc_ic_move_closer_top;
        public static int sc_ic_next;
        public static int sc_ic_redo_scan;
        public static int sc_ic_single_scan;
        public static int sc_ic_spark_scan_barcode_count;
        public static int sc_ic_spark_scan_camera_primary;
        public static int sc_ic_spark_scan_camera_secondary;
        public static int sc_ic_spark_scan_close;
        public static int sc_ic_spark_scan_close_pressed;
        public static int sc_ic_spark_scan_continuous_capture_mode;
        public static int sc_ic_spark_scan_fast_find;
        public static int sc_ic_spark_scan_smart_label_capture;
        public static int sc_ic_spark_scan_target_mode;
        public static int sc_ic_spark_scan_torch_off;
        public static int sc_ic_spark_scan_torch_off_pressed;
        public static int sc_ic_spark_scan_torch_on;
        public static int sc_ic_spark_scan_torch_on_pressed;
        public static int sc_ic_spark_scan_view_button;
        public static int sc_ic_status_expired;
        public static int sc_ic_status_expiring_soon;
        public static int sc_ic_status_fragile;
        public static int sc_ic_status_low_stock;
        public static int sc_ic_status_none;
        public static int sc_ic_status_not_available;
        public static int sc_ic_status_quality_check;
        public static int sc_ic_status_wrong;
        public static int sc_ic_strap_mode;
        public static int sc_ic_toolbar_collapse;
        public static int sc_ic_toolbar_expand;
        public static int sc_item_card_background;
        public static int sc_magnifying_glass_check;
        public static int sc_map_editor_grab;
        public static int sc_pick_status_arrow;
        public static int sc_pick_status_background;
        public static int sc_pick_status_icon;
        public static int sc_pick_status_icon_background;
        public static int sc_pick_status_icon_default;
        public static int sc_progress_bar;
        public static int sc_single_scan;
        public static int sc_spark_scan_collapsed;
        public static int sc_spark_scan_collapsed_button_background;
        public static int sc_spark_scan_collapsed_pressed;
        public static int sc_spark_scan_expanded;
        public static int sc_spark_scan_expanded_capture_button_background;
        public static int sc_spark_scan_expanded_pressed;
        public static int sc_spark_scan_toolbar_gradient_left;
        public static int sc_spark_scan_toolbar_gradient_right;
        public static int sc_toolbar_divider;

        static {
            R.drawable.sc_barcode_check_camera_switch_control_primary_camera_pressed = 2131230879;
            R.drawable.sc_barcode_check_camera_switch_control_primary_camera = 2131230878;
            R.drawable.sc_barcode_count_grid = 2131230892;
            R.drawable.sc_barcode_count_grid_phone = 2131230893;
            R.drawable.sc_barcode_check_camera_switch_control_secondary_camera_pressed = 2131230881;
            R.drawable.sc_barcode_check_camera_switch_control_secondary_camera = 2131230880;
            R.drawable.sc_arrow_down = 2131230877;
            R.drawable.sc_barcode_check_status_icon_tip = 2131230882;
            R.drawable.sc_magnifying_glass_check = 2131231025;
            R.drawable.sc_barcode_check_status_icon_view_background = 2131230883;
            R.drawable.sc_barcode_check_torch_control_off_pressed = 2131230885;
            R.drawable.sc_barcode_check_torch_control_off = 2131230884;
            R.drawable.sc_barcode_check_torch_control_on = 2131230886;
            R.drawable.sc_barcode_check_zoom_control_zoomed_in_pressed = 2131230889;
            R.drawable.sc_barcode_check_zoom_control_zoomed_in = 2131230888;
            R.drawable.sc_barcode_check_torch_control_on_pressed = 2131230887;
            R.drawable.sc_barcode_check_zoom_control_zoomed_out = 2131230890;
            R.drawable.sc_barcode_check_zoom_control_zoomed_out_pressed = 2131230891;
            R.drawable.sc_button_ms_count_ripple = 2131230901;
            R.drawable.sc_button_list_badge = 2131230899;
            R.drawable.sc_collapse_button_background = 2131230913;
            R.drawable.sc_button_status_disabled = 2131230911;
            R.drawable.sc_button_primary_background = 2131230903;
            R.drawable.sc_button_list_ripple = 2131230900;
            R.drawable.sc_button_exit_ripple = 2131230896;
            R.drawable.sc_button_status_active = 2131230910;
            R.drawable.sc_button_status_enabled = 2131230912;
            R.drawable.sc_button_clear_ripple = 2131230895;
            R.drawable.sc_button_clear_highlights_background = 2131230894;
            R.drawable.sc_button_next_ripple = 2131230902;
            R.drawable.sc_button_shutter_play = 2131230907;
            R.drawable.sc_button_shutter = 2131230905;
            R.drawable.sc_button_fast_find_ripple = 2131230897;
            R.drawable.sc_button_ghost_background = 2131230898;
            R.drawable.sc_button_shutter_play_pause = 2131230908;
            R.drawable.sc_button_slc_ripple = 2131230909;
            R.drawable.sc_button_shutter_pause = 2131230906;
            R.drawable.sc_button_redo_scan_ripple = 2131230904;
            R.drawable.sc_count_popup_accept = 2131230914;
            R.drawable.sc_count_popup_accept_disabled = 2131230916;
            R.drawable.sc_count_popup_accept_alt = 2131230915;
            R.drawable.sc_count_popup_accept_enabled = 2131230918;
            R.drawable.sc_count_popup_accept_enabled_alt = 2131230919;
            R.drawable.sc_count_popup_accept_disabled_alt = 2131230917;
            R.drawable.sc_count_popup_background = 2131230920;
            R.drawable.sc_count_popup_cancel = 2131230921;
            R.drawable.sc_count_popup_reject = 2131230922;
            R.drawable.sc_count_popup_reject_enabled = 2131230924;
            R.drawable.sc_count_popup_reject_disabled = 2131230923;
            R.drawable.sc_finish_edit_background = 2131230925;
            R.drawable.sc_ic_barcode_dot = 2131230935;
            R.drawable.sc_ic_barcode_pick_picked = 2131230938;
            R.drawable.sc_ic_audio_feedback_on = 2131230932;
            R.drawable.sc_ic_barcode_scanned_alt = 2131230943;
            R.drawable.sc_ic_audio_feedback_off = 2131230931;
            R.drawable.sc_ic_barcode_not_in_list_alt = 2131230937;
            R.drawable.sc_ic_barcode_pick_to_pick = 2131230940;
            R.drawable.sc_ic_barcode_unscanned_alt = 2131230945;
            R.drawable.sc_ic_barcode_accepted = 2131230934;
            R.drawable.sc_ic_audio_feedback_selector = 2131230933;
            R.drawable.sc_ic_barcode_unscanned_background = 2131230946;
            R.drawable.sc_ic_barcode_rejected = 2131230941;
            R.drawable.sc_ic_barcode_pick_plus = 2131230939;
            R.drawable.sc_ic_barcode_scanned = 2131230942;
            R.drawable.sc_ic_barcode_unscanned = 2131230944;
            R.drawable.sc_ic_spark_scan_camera_secondary = 2131230986;
            R.drawable.sc_ic_clear_screen = 2131230957;
            R.drawable.sc_ic_spark_scan_smart_label_capture = 2131230991;
            R.drawable.sc_ic_spark_scan_torch_on_pressed = 2131230996;
            R.drawable.sc_ic_spark_scan_barcode_count = 2131230984;
            R.drawable.sc_ic_move_away_bot = 2131230973;
            R.drawable.sc_ic_color_filter = 2131230958;
            R.drawable.sc_ic_status_quality_check = 2131231007;
            R.drawable.sc_ic_spark_scan_close_pressed = 2131230988;
            R.drawable.sc_ic_status_low_stock = 2131231004;
            R.drawable.sc_ic_exit = 2131230961;
            R.drawable.sc_ic_spark_scan_camera_primary = 2131230985;
            R.drawable.sc_ic_spark_scan_fast_find = 2131230990;
            R.drawable.sc_ic_spark_scan_target_mode = 2131230992;
            R.drawable.sc_pick_status_background = 2131231028;
            R.drawable.sc_ic_move_closer_bot = 2131230976;
            R.drawable.sc_ic_spark_scan_torch_off = 2131230993;
            R.drawable.sc_ic_status_none = 2131231005;
            R.drawable.sc_ic_status_expired = 2131231001;
            R.drawable.sc_ic_status_expiring_soon = 2131231002;
            R.drawable.sc_ic_list = 2131230971;
            R.drawable.sc_ic_status_not_available = 2131231006;
            R.drawable.sc_ic_spark_scan_view_button = 2131230997;
            R.drawable.sc_ic_redo_scan = 2131230982;
            R.drawable.sc_spark_scan_collapsed = 2131231034;
            R.drawable.sc_ic_status_wrong = 2131231008;
            R.drawable.sc_ic_spark_scan_torch_on = 2131230995;
            R.drawable.sc_ic_strap_mode = 2131231009;
            R.drawable.sc_ic_delete_clusters = 2131230959;
            R.drawable.sc_ic_toolbar_collapse = 2131231011;
            R.drawable.sc_ic_exit_light = 2131230962;
            R.drawable.sc_ic_haptic_feedback_off = 2131230965;
            R.drawable.sc_ic_spark_scan_continuous_capture_mode = 2131230989;
            R.drawable.sc_ic_toolbar_expand = 2131231012;
            R.drawable.sc_ic_haptic_feedback_selector = 2131230967;
            R.drawable.sc_ic_single_scan = 2131230983;
            R.drawable.sc_ic_spark_scan_close = 2131230987;
            R.drawable.sc_ic_haptic_feedback_on = 2131230966;
            R.drawable.sc_progress_bar = 2131231032;
            R.drawable.sc_ic_spark_scan_torch_off_pressed = 2131230994;
            R.drawable.sc_spark_scan_expanded_pressed = 2131231039;
            R.drawable.sc_item_card_background = 2131231024;
            R.drawable.sc_spark_scan_expanded_capture_button_background = 2131231038;
            R.drawable.sc_spark_scan_collapsed_button_background = 2131231035;
            R.drawable.sc_spark_scan_toolbar_gradient_right = 2131231041;
            R.drawable.sc_spark_scan_expanded = 2131231037;
            R.drawable.sc_spark_scan_toolbar_gradient_left = 2131231040;
            R.drawable.sc_map_editor_grab = 2131231026;
            R.drawable.sc_pick_status_arrow = 2131231027;
            R.drawable.sc_pick_status_icon_default = 2131231031;
            R.drawable.sc_pick_status_icon = 2131231029;
            R.drawable.sc_pick_status_icon_background = 2131231030;
            R.drawable.sc_ic_move_closer_top = 2131230978;
            R.drawable.sc_toolbar_divider = 2131231042;
            R.drawable.sc_ic_move_away_top = 2131230975;
            R.drawable.sc_ic_move_closer_mid = 2131230977;
            R.drawable.sc_ic_next = 2131230979;
            R.drawable.sc_ic_move_away_mid = 2131230974;
            R.drawable.sc_ic_barcode_not_in_list = 2131230936;
            R.drawable.sc_ic_barcode_unscanned_background_alt = 2131230947;
            R.drawable.sc_ic_status_fragile = 2131231003;
            R.drawable.sc_single_scan = 2131231033;
            R.drawable.sc_spark_scan_collapsed_pressed = 2131231036;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static int arrow;
        public static int bubble;
        public static int button_container;
        public static int collapse_button;
        public static int confirmButton;
        public static int contentText;
        public static int expand_button;
        public static int expanded_button_background;
        public static int external_button_separator;
        public static int icon;
        public static int iconBackground;
        public static int iconContainer;
        public static int imageView;
        public static int itemFoundIcon;
        public static int rescanButton;
        public static int sc_check_circle_highlight_icon;
        public static int sc_check_info_annotation_body_center_guide;
        public static int sc_check_info_annotation_body_container;
        public static int sc_check_info_annotation_body_left_icon;
        public static int sc_check_info_annotation_body_right_icon;
        public static int sc_check_info_annotation_body_text_view;
        public static int sc_check_info_annotation_footer;
        public static int sc_check_info_annotation_footer_container;
        public static int sc_check_info_annotation_header;
        public static int sc_check_info_annotation_header_container;
        public static int sc_check_info_annotation_view_container;
        public static int sc_check_rectangle_highlight_icon;
        public static int sc_check_status_icon_image;
        public static int sc_check_status_icon_text;
        public static int sc_check_status_icon_text_container;
        public static int sc_check_status_icon_tip;
        public static int sc_editor;
        public static int sc_find_carousel_view;
        public static int sc_find_collapse_button;
        public static int sc_find_datacapture_view;
        public static int sc_find_dots_view;
        public static int sc_find_exit_button_view;
        public static int sc_find_exit_button_wrapper_view;
        public static int sc_find_guidance_view;
        public static int sc_find_progress_bar;
        public static int sc_find_shutter_button_container_view;
        public static int sc_find_shutter_button_view;
        public static int sc_find_zoom_control;
        public static int sc_grid;
        public static int sc_phone;
        public static int sc_spark_scan_collapsed_background;
        public static int sc_textview;
        public static int spark_capture_trigger_continuous_mode_button;
        public static int spark_scan_barcode_count_button;
        public static int spark_scan_barcode_find_button;
        public static int spark_scan_camera_button;
        public static int spark_scan_label_capture_button;
        public static int spark_scan_target_mode_button;
        public static int text;
        public static int title;
        public static int titleText;
        public static int toastText;
        public static int toolbar_scroll_view;
        public static int trigger_gradient_left;
        public static int trigger_gradient_right;

        static {
            R.id.sc_check_status_icon_image = 2131362035;
            R.id.sc_textview = 2131362055;
            R.id.trigger_gradient_left = 2131362128;
            R.id.rescanButton = 2131362014;
            R.id.bubble = 2131361874;
            R.id.sc_find_exit_button_view = 2131362044;
            R.id.sc_find_progress_bar = 2131362047;
            R.id.button_container = 2131361876;
            R.id.sc_check_info_annotation_body_center_guide = 2131362024;
            R.id.sc_check_info_annotation_body_text_view = 2131362028;
            R.id.sc_find_dots_view = 2131362043;
            R.id.icon = 2131361943;
            R.id.sc_check_info_annotation_view_container = 2131362033;
            R.id.sc_find_zoom_control = 2131362050;
            R.id.contentText = 2131361896;
            R.id.title = 2131362118;
            R.id.external_button_separator = 2131361923;
            R.id.sc_grid = 2131362051;
            R.id.arrow = 2131361863;
            R.id.sc_check_circle_highlight_icon = 2131362023;
            R.id.sc_find_collapse_button = 2131362041;
            R.id.sc_check_info_annotation_body_right_icon = 2131362027;
            R.id.sc_find_datacapture_view = 2131362042;
            R.id.text = 2131362112;
            R.id.sc_check_info_annotation_body_container = 2131362025;
            R.id.confirmButton = 2131361891;
            R.id.sc_check_rectangle_highlight_icon = 2131362034;
            R.id.iconBackground = 2131361944;
            R.id.sc_find_carousel_view = 2131362040;
            R.id.trigger_gradient_right = 2131362129;
            R.id.sc_check_info_annotation_footer = 2131362029;
            R.id.sc_check_status_icon_text_container = 2131362037;
            R.id.sc_check_info_annotation_footer_container = 2131362030;
            R.id.sc_check_info_annotation_header_container = 2131362032;
            R.id.toastText = 2131362123;
            R.id.expanded_button_background = 2131361921;
            R.id.spark_scan_label_capture_button = 2131362081;
            R.id.spark_scan_target_mode_button = 2131362082;
            R.id.toolbar_scroll_view = 2131362124;
            R.id.spark_scan_barcode_find_button = 2131362079;
            R.id.spark_scan_barcode_count_button = 2131362078;
            R.id.spark_capture_trigger_continuous_mode_button = 2131362077;
            R.id.sc_check_status_icon_tip = 2131362038;
            R.id.sc_spark_scan_collapsed_background = 2131362054;
            R.id.sc_find_exit_button_wrapper_view = 2131362045;
            R.id.sc_editor = 2131362039;
            R.id.collapse_button = 2131361890;
            R.id.imageView = 2131361951;
            R.id.spark_scan_camera_button = 2131362080;
            R.id.iconContainer = 2131361945;
            R.id.sc_phone = 2131362053;
            R.id.sc_check_status_icon_text = 2131362036;
            R.id.sc_check_info_annotation_body_left_icon = 2131362026;
            R.id.sc_find_shutter_button_view = 2131362049;
            R.id.itemFoundIcon = 2131361955;
            R.id.sc_check_info_annotation_header = 2131362031;
            R.id.expand_button = 2131361920;
            R.id.sc_find_shutter_button_container_view = 2131362048;
            R.id.sc_find_guidance_view = 2131362046;
            R.id.titleText = 2131362120;
        }

        private id() {
        }
    }

    public static final class layout {
        public static int sc_barcode_count_grid_splash;
        public static int sc_barcode_count_grid_step_back_guidance;
        public static int sc_barcode_count_toolbar;
        public static int sc_barcode_count_toolbar_item;
        public static int sc_barcode_find_item_card;
        public static int sc_barcode_spatial_grid_editor;
        public static int sc_pick_status;
        public static int sc_spark_scan_toast_view;
        public static int sc_spark_scan_view_button_triggers_layout;

        static {
            R.layout.sc_barcode_count_grid_step_back_guidance = 2131558455;
            R.layout.sc_barcode_count_toolbar = 2131558456;
            R.layout.sc_pick_status = 2131558462;
            R.layout.sc_spark_scan_view_button_triggers_layout = 2131558464;
            R.layout.sc_barcode_count_grid_splash = 2131558454;
            R.layout.sc_spark_scan_toast_view = 2131558463;
            R.layout.sc_barcode_count_toolbar_item = 2131558457;
            R.layout.sc_barcode_spatial_grid_editor = 2131558459;
            R.layout.sc_barcode_find_item_card = 2131558458;
        }

        private layout() {
        }
    }

    public static final class raw {
        public static int sc_barcode_check_scan;
        public static int sc_barcode_count_failure;
        public static int sc_barcode_count_success;
        public static int sc_barcode_count_unrecognized;
        public static int sc_barcode_find_found;
        public static int sc_selection_beep;
        public static int sc_spark_success_beep;

        static {
            R.raw.sc_spark_success_beep = 2131689482;
            R.raw.sc_selection_beep = 2131689481;
            R.raw.sc_barcode_count_unrecognized = 2131689478;
            R.raw.sc_barcode_find_found = 2131689479;
            R.raw.sc_barcode_count_failure = 2131689476;
            R.raw.sc_barcode_check_scan = 2131689475;
            R.raw.sc_barcode_count_success = 2131689477;
        }

        private raw() {
        }
    }

    public static final class string {
        public static int sc_barcodeCount_clear_title;
        public static int sc_barcodeCount_single_scan_title;
        public static int sc_barcodeCount_status_mode_title;
        public static int sc_barcodeCount_toolbar_audio_content_description;
        public static int sc_barcodeCount_toolbar_audio_off;
        public static int sc_barcodeCount_toolbar_audio_on;
        public static int sc_barcodeCount_toolbar_color_filter;
        public static int sc_barcodeCount_toolbar_color_filter_content_description;
        public static int sc_barcodeCount_toolbar_disclose_content_description;
        public static int sc_barcodeCount_toolbar_haptic_content_description;
        public static int sc_barcodeCount_toolbar_haptic_off;
        public static int sc_barcodeCount_toolbar_haptic_on;
        public static int sc_barcodeCount_toolbar_strap_mode;
        public static int sc_barcodeCount_toolbar_strap_mode_content_description;
        public static int sc_barcodeCount_userGuidance_moveAway;
        public static int sc_barcodeCount_userGuidance_moveCloser;
        public static int sc_barcode_check_annotation_info_body_content_description;
        public static int sc_barcode_check_annotation_info_body_left_icon_content_description;
        public static int sc_barcode_check_annotation_info_body_right_icon_content_description;
        public static int sc_barcode_check_annotation_info_content_description;
        public static int sc_barcode_check_annotation_info_header_footer_content_description;
        public static int sc_barcode_check_annotation_popover_button_content_description;
        public static int sc_barcode_check_annotation_popover_content_description;
        public static int sc_barcode_check_annotation_status_icon_content_description;
        public static int sc_barcode_check_highlight_circle_content_description;
        public static int sc_barcode_check_highlight_rectangle_content_description;
        public static int sc_barcode_count_indicator_content_description_barcode_data;
        public static int sc_barcode_count_indicator_content_description_cluster_data;
        public static int sc_barcode_count_list_status_not_in_list;
        public static int sc_barcode_count_not_in_list_status_accepted;
        public static int sc_barcode_count_not_in_list_status_rejected;
        public static int sc_barcode_count_scan_status_filtered;
        public static int sc_barcode_count_scan_status_scanned;
        public static int sc_barcode_count_scan_status_unscanned;
        public static int sc_barcode_find_card_content_description;
        public static int sc_barcode_find_collapse_cards;
        public static int sc_barcode_find_collapse_cards_content_description;
        public static int sc_barcode_find_guidance_all_found;
        public static int sc_barcode_find_guidance_item_list_updated;
        public static int sc_barcode_find_guidance_item_list_updated_when_paused;
        public static int sc_barcode_find_guidance_move_closer;
        public static int sc_barcode_find_guidance_point_at_barcodes;
        public static int sc_barcode_find_guidance_tap_shutter_to_pause;
        public static int sc_barcode_find_guidance_tap_shutter_to_resume;
        public static int sc_barcode_find_indicator_content_description;
        public static int sc_barcode_find_shutter_content_description;
        public static int sc_barcode_find_zoom_content_description;
        public static int sc_button_exit_contentDescription;
        public static int sc_button_exit_label;
        public static int sc_button_list_badge_max;
        public static int sc_button_list_contentDescription;
        public static int sc_button_shutter_contentDescription;
        public static int sc_finish_editing;
        public static int sc_loading;
        public static int sc_progress_bar_content_description;
        public static int sc_progressbar_count_format;
        public static int sc_spark_scan_barcode_count_button;
        public static int sc_spark_scan_barcode_find_button;
        public static int sc_spark_scan_camera_button;
        public static int sc_spark_scan_collapsed_button;
        public static int sc_spark_scan_continuous_mode_button;
        public static int sc_spark_scan_expanded_button;
        public static int sc_spark_scan_short_tap_toast;
        public static int sc_spark_scan_label_capture_button;
        public static int sc_spark_scan_target_mode_button;

        static {
            R.string.sc_barcodeCount_userGuidance_moveCloser = 2131755096;
            R.string.sc_barcodeCount_status_mode_title = 2131755083;
            R.string.sc_button_exit_contentDescription = 2131755128;
            R.string.sc_barcodeCount_toolbar_strap_mode = 2131755093;
            R.string.sc_barcode_count_not_in_list_status_accepted = 2131755110;
            R.string.sc_barcodeCount_toolbar_color_filter_content_description = 2131755088;
            R.string.sc_barcode_check_annotation_info_content_description = 2131755100;
            R.string.sc_barcodeCount_toolbar_audio_content_description = 2131755084;
            R.string.sc_barcode_find_guidance_move_closer = 2131755121;
            R.string.sc_barcode_count_indicator_content_description_barcode_data = 2131755107;
            R.string.sc_barcode_check_annotation_info_header_footer_content_description = 2131755101;
            R.string.sc_button_list_badge_max = 2131755130;
            R.string.sc_barcodeCount_userGuidance_moveAway = 2131755095;
            R.string.sc_barcode_count_scan_status_scanned = 2131755113;
            R.string.sc_barcode_check_annotation_status_icon_content_description = 2131755104;
            R.string.sc_button_exit_label = 2131755129;
            R.string.sc_barcodeCount_clear_title = 2131755081;
            R.string.sc_barcode_count_scan_status_filtered = 2131755112;
            R.string.sc_barcode_count_indicator_content_description_cluster_data = 2131755108;
            R.string.sc_barcode_find_guidance_tap_shutter_to_resume = 2131755124;
            R.string.sc_barcode_check_highlight_rectangle_content_description = 2131755106;
            R.string.sc_button_shutter_contentDescription = 2131755132;
            R.string.sc_barcodeCount_toolbar_disclose_content_description = 2131755089;
            R.string.sc_finish_editing = 2131755139;
            R.string.sc_barcode_check_annotation_info_body_content_description = 2131755097;
            R.string.sc_barcode_find_guidance_item_list_updated_when_paused = 2131755120;
            R.string.sc_barcode_find_shutter_content_description = 2131755126;
            R.string.sc_barcode_count_list_status_not_in_list = 2131755109;
            R.string.sc_spark_scan_barcode_count_button = 2131755144;
            R.string.sc_barcode_find_card_content_description = 2131755115;
            R.string.sc_barcode_find_guidance_all_found = 2131755118;
            R.string.sc_barcode_find_zoom_content_description = 2131755127;
            R.string.sc_barcode_check_annotation_popover_button_content_description = 2131755102;
            R.string.sc_barcode_find_collapse_cards_content_description = 2131755117;
            R.string.sc_barcode_count_not_in_list_status_rejected = 2131755111;
            R.string.sc_loading = 2131755141;
            R.string.sc_progress_bar_content_description = 2131755142;
            R.string.sc_spark_scan_barcode_find_button = 2131755145;
            R.string.sc_barcodeCount_toolbar_audio_off = 2131755085;
            R.string.sc_barcode_check_annotation_popover_content_description = 2131755103;
            R.string.sc_barcode_find_guidance_item_list_updated = 2131755119;
            R.string.sc_barcode_find_guidance_point_at_barcodes = 2131755122;
            R.string.sc_spark_scan_collapsed_button = 2131755147;
            R.string.sc_spark_scan_label_capture_button = 2131755150;
            R.string.sc_barcode_check_annotation_info_body_left_icon_content_description = 2131755098;
            R.string.sc_progressbar_count_format = 2131755143;
            R.string.sc_barcode_check_annotation_info_body_right_icon_content_description = 2131755099;
            R.string.sc_button_list_contentDescription = 2131755131;
            R.string.sc_barcode_find_guidance_tap_shutter_to_pause = 2131755123;
            R.string.sc_spark_scan_camera_button = 2131755146;
            R.string.sc_barcodeCount_toolbar_haptic_off = 2131755091;
            R.string.sc_barcode_check_highlight_circle_content_description = 2131755105;
            R.string.sc_spark_scan_continuous_mode_button = 2131755148;
            R.string.sc_barcode_count_scan_status_unscanned = 2131755114;
            R.string.sc_spark_scan_expanded_button = 2131755149;
            R.string.sc_spark_scan_short_tap_toast = 2131755248;
            R.string.sc_spark_scan_target_mode_button = 2131755151;
            R.string.sc_barcodeCount_toolbar_strap_mode_content_description = 2131755094;
            R.string.sc_barcode_find_indicator_content_description = 2131755125;
            R.string.sc_barcodeCount_toolbar_color_filter = 2131755087;
            R.string.sc_barcodeCount_single_scan_title = 2131755082;
            R.string.sc_barcodeCount_toolbar_haptic_on = 2131755092;
            R.string.sc_barcodeCount_toolbar_haptic_content_description = 2131755090;
            R.string.sc_barcodeCount_toolbar_audio_on = 2131755086;
            R.string.sc_barcode_find_collapse_cards = 2131755116;
        }

        private string() {
        }
    }

    public static final class style {
        public static int sc_Button;
        public static int sc_ButtonBase;
        public static int sc_Button_Ghost;
        public static int sc_Button_Primary;

        static {
            R.style.sc_Button = 2131820929;
            R.style.sc_Button_Ghost = 2131820930;
            R.style.sc_ButtonBase = 2131820932;
            R.style.sc_Button_Primary = 2131820931;
        }

        private style() {
        }
    }
}
