/*
 * Maps each drawable resource name to a fixed int ID, so code can refer to an image or shape by a
 * compile-time constant instead of a string lookup. Every member is a public static final int, and
 * the class itself is never instantiated or extended; callers just read a field and pass the
 * number to whatever drawable-loading call they use. The values strictly increase in the same
 * order as the field names, so no two fields share an ID. The IDs are not consecutive, though.
 */
package com.huantansheng.easyphotos;

/**
 * Final, with only static constants and a private constructor, so the type serves purely as a
 * namespace. Because every field is a compile-time constant, the Java compiler copies its value
 * into each class that reads it. A class compiled against an older value keeps that old number
 * until it is recompiled, even if the value here changes.
 */
public final class R$drawable {
    /**
     * The first constant in the sequence. Neighbouring names usually differ by one, as here, where
     * 2131230727 is followed by 2131230728 for the next name. That pattern does not hold across
     * the whole class, so an ID must always come from its own field and never from an offset added
     * to another field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * An example of a break in the sequence: the previous field holds 2131230789 and this one
     * holds 2131230792, a jump of 3 rather than 1. Code that loops from one ID to a later one
     * expecting every value in between to be a field here would hit numbers with no matching name.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * Another jump, from 2131230796 on the previous line to 2131230800 here, a difference of 4.
     * The rest of this prefix group then counts up by one again through 2131230805.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * These two names share no prefix with their neighbours, but they still sit in alphabetical
     * position. Their values (2131230812 and 2131230813) fall between the previous group's last
     * value and the next group's first value, which keeps the order of names and numbers the same.
     */
    public static final int avd_hide_password = 2131230812;
    public static final int avd_show_password = 2131230813;
    /**
     * The group ending in _easy_photos starts here. It is not a separate numeric block: its
     * entries are spread among the other names by alphabetical order. For example, the bg_ entries
     * run up to 2131230831, and the following btn_ entries resume at 2131230838.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230816;
    public static final int bg_dialog_loading_easy_photos = 2131230817;
    public static final int bg_menu_done_easy_photos = 2131230820;
    public static final int bg_second_level_menu_easy_photos = 2131230824;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230825;
    public static final int bg_select_false_easy_photos = 2131230826;
    public static final int bg_select_false_unable_easy_photos = 2131230827;
    public static final int bg_select_true_easy_photos = 2131230828;
    public static final int bg_selected_frame_easy_photos = 2131230829;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230830;
    public static final int bg_text_sticker_editor_easy_photos = 2131230831;
    public static final int btn_checkbox_checked_mtrl = 2131230838;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230839;
    public static final int btn_checkbox_unchecked_mtrl = 2131230840;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230841;
    public static final int btn_radio_off_mtrl = 2131230842;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230843;
    public static final int btn_radio_on_mtrl = 2131230844;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230845;
    public static final int design_fab_background = 2131230855;
    public static final int design_ic_visibility = 2131230856;
    public static final int design_ic_visibility_off = 2131230857;
    public static final int design_password_eye = 2131230858;
    public static final int design_snackbar_background = 2131230859;
    /**
     * This ic_ group mixes _easy_photos names with names of other prefixes, such as the ic_mtrl_
     * entries at 2131230891 to 2131230894. A field is found only by its exact identifier, so a
     * reference must use the spelling exactly as declared here, including unusual letter
     * sequences.
     */
    public static final int ic_album_item_choose_easy_photos = 2131230871;
    public static final int ic_album_items_name_easy_photos = 2131230872;
    public static final int ic_arrow_back_easy_photos = 2131230873;
    public static final int ic_arrow_down_easy_photos = 2131230874;
    public static final int ic_arrow_up_easy_photos = 2131230876;
    public static final int ic_black_easy_photos = 2131230877;
    public static final int ic_blue_easy_photos = 2131230878;
    public static final int ic_camera_easy_photos = 2131230879;
    public static final int ic_clear_easy_photos = 2131230880;
    public static final int ic_cyan_easy_photos = 2131230882;
    /**
     * The identifier is spelled differently from its neighbours' _easy_photos suffix. Any
     * reference must use this exact spelling, or it will not compile.
     */
    public static final int ic_delete_easyy_photos = 2131230883;
    public static final int ic_edit_easy_photos = 2131230884;
    public static final int ic_gray_easy_photos = 2131230886;
    public static final int ic_green_easy_photos = 2131230887;
    public static final int ic_mtrl_checked_circle = 2131230891;
    public static final int ic_mtrl_chip_checked_black = 2131230892;
    public static final int ic_mtrl_chip_checked_circle = 2131230893;
    public static final int ic_mtrl_chip_close_circle = 2131230894;
    public static final int ic_notifications_easy_photos = 2131230895;
    public static final int ic_orange_easy_photos = 2131230896;
    public static final int ic_play_easy_photos = 2131230900;
    public static final int ic_purple_easy_photos = 2131230901;
    public static final int ic_puzzle_corner_easy_photos = 2131230902;
    public static final int ic_puzzle_flip_easy_photos = 2131230903;
    public static final int ic_puzzle_mirror_easy_photos = 2131230904;
    public static final int ic_puzzle_padding_easy_photos = 2131230905;
    public static final int ic_puzzle_replace_easy_photos = 2131230906;
    public static final int ic_puzzle_rotate_easy_photos = 2131230907;
    public static final int ic_red_easy_photos = 2131230908;
    public static final int ic_selector_easy_photos = 2131230911;
    public static final int ic_selector_true_easy_photos = 2131230912;
    public static final int ic_settings_easy_photos = 2131230913;
    public static final int ic_white_easy_photos = 2131230914;
    /**
     * The last ic_ entry, at 2131230915. The next field starts at 2131230970, a gap of 55, the
     * widest in the class, so no ID in that range belongs to any name here.
     */
    public static final int ic_yelow_easy_photos = 2131230915;
    /**
     * The mtrl_ entries run from 2131230970 to 2131230979, skipping 2131230976. This keeps the
     * rule that order follows the names, but values can skip.
     */
    public static final int mtrl_dialog_background = 2131230970;
    public static final int mtrl_dropdown_arrow = 2131230971;
    public static final int mtrl_ic_arrow_drop_down = 2131230972;
    public static final int mtrl_ic_arrow_drop_up = 2131230973;
    public static final int mtrl_ic_cancel = 2131230974;
    public static final int mtrl_ic_error = 2131230975;
    public static final int mtrl_popupmenu_background = 2131230977;
    public static final int mtrl_popupmenu_background_dark = 2131230978;
    public static final int mtrl_tabs_default_indicator = 2131230979;
    public static final int navigation_empty_icon = 2131230980;
    /**
     * The notification_ and notify_ names form one unbroken run from 2131230983 to 2131230994.
     * That is twelve names on twelve consecutive values, the longest stretch of this kind near the
     * end of the class.
     */
    public static final int notification_action_background = 2131230983;
    public static final int notification_bg = 2131230984;
    public static final int notification_bg_low = 2131230985;
    public static final int notification_bg_low_normal = 2131230986;
    public static final int notification_bg_low_pressed = 2131230987;
    public static final int notification_bg_normal = 2131230988;
    public static final int notification_bg_normal_pressed = 2131230989;
    public static final int notification_icon_background = 2131230990;
    public static final int notification_template_icon_bg = 2131230991;
    public static final int notification_template_icon_low_bg = 2131230992;
    public static final int notification_tile_bg = 2131230993;
    public static final int notify_panel_notification_icon_bg = 2131230994;
    /**
     * The last entries are spread widely (2131231000, 2131231016, 2131231023, then 2131231025 and
     * 2131231026). This shows again that gaps of any size can appear between adjacent names.
     */
    public static final int progress_bar_easy_photos = 2131231000;
    public static final int test_custom_background = 2131231016;
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231023;
    public static final int tooltip_frame_dark = 2131231025;
    public static final int tooltip_frame_light = 2131231026;

    /**
     * Private and empty, so no instance can be created from outside the class. Together with the
     * final modifier on the class, this leaves static field access as the only way to use the
     * type.
     */
    private R$drawable() {
    }
}
