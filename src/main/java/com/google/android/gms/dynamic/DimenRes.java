/*
 * Declares named int constants and nothing else; no method reads them here, and no two share a
 * value. Most are compile-time constants, which Java copies into any class that reads them when
 * that class is compiled, so a changed number reaches those readers only after they are
 * recompiled. The last twelve are blank finals set in the static initializer, so readers fetch
 * them at run time once this class is initialized.
 */
package com.google.android.gms.dynamic;

public final class DimenRes {
	/**
	 * The abc_ values rise in declaration order from 2131165192 to 2131165272 but leave gaps, such
	 * as 2131165209 and 2131165240 through 2131165242, unused in this class.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165192;
	public static final int abc_action_bar_content_inset_with_nav = 2131165193;
	public static final int abc_action_bar_default_height_material = 2131165194;
	public static final int abc_action_bar_default_padding_end_material = 2131165195;
	public static final int abc_action_bar_default_padding_start_material = 2131165196;
	public static final int abc_action_bar_elevation_material = 2131165197;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165198;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165199;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165200;
	public static final int abc_action_bar_stacked_max_height = 2131165201;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165202;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165203;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165204;
	public static final int abc_action_button_min_height_material = 2131165205;
	public static final int abc_action_button_min_width_material = 2131165206;
	public static final int abc_action_button_min_width_overflow_material = 2131165207;
	public static final int abc_alert_dialog_button_bar_height = 2131165208;
	public static final int abc_button_inset_horizontal_material = 2131165210;
	public static final int abc_button_inset_vertical_material = 2131165211;
	public static final int abc_button_padding_horizontal_material = 2131165212;
	public static final int abc_button_padding_vertical_material = 2131165213;
	public static final int abc_cascading_menus_min_smallest_width = 2131165214;
	public static final int abc_config_prefDialogWidth = 2131165215;
	public static final int abc_control_corner_material = 2131165216;
	public static final int abc_control_inset_material = 2131165217;
	public static final int abc_control_padding_material = 2131165218;
	public static final int abc_dialog_fixed_height_major = 2131165220;
	public static final int abc_dialog_fixed_height_minor = 2131165221;
	public static final int abc_dialog_fixed_width_major = 2131165222;
	public static final int abc_dialog_fixed_width_minor = 2131165223;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165224;
	public static final int abc_dialog_list_padding_top_no_title = 2131165225;
	public static final int abc_dialog_min_width_major = 2131165226;
	public static final int abc_dialog_min_width_minor = 2131165227;
	public static final int abc_dialog_padding_material = 2131165228;
	public static final int abc_dialog_padding_top_material = 2131165229;
	public static final int abc_dialog_title_divider_material = 2131165230;
	public static final int abc_disabled_alpha_material_dark = 2131165231;
	public static final int abc_disabled_alpha_material_light = 2131165232;
	public static final int abc_dropdownitem_icon_width = 2131165233;
	public static final int abc_dropdownitem_text_padding_left = 2131165234;
	public static final int abc_dropdownitem_text_padding_right = 2131165235;
	public static final int abc_edit_text_inset_bottom_material = 2131165236;
	public static final int abc_edit_text_inset_horizontal_material = 2131165237;
	public static final int abc_edit_text_inset_top_material = 2131165238;
	public static final int abc_floating_window_z = 2131165239;
	public static final int abc_list_item_padding_horizontal_material = 2131165243;
	public static final int abc_panel_menu_list_width = 2131165244;
	public static final int abc_progress_bar_height_material = 2131165245;
	public static final int abc_search_view_preferred_height = 2131165246;
	public static final int abc_search_view_preferred_width = 2131165247;
	public static final int abc_seekbar_track_background_height_material = 2131165248;
	public static final int abc_seekbar_track_progress_height_material = 2131165249;
	public static final int abc_select_dialog_padding_start_material = 2131165250;
	public static final int abc_switch_padding = 2131165254;
	public static final int abc_text_size_body_1_material = 2131165255;
	public static final int abc_text_size_body_2_material = 2131165256;
	public static final int abc_text_size_button_material = 2131165257;
	public static final int abc_text_size_caption_material = 2131165258;
	public static final int abc_text_size_display_1_material = 2131165259;
	public static final int abc_text_size_display_2_material = 2131165260;
	public static final int abc_text_size_display_3_material = 2131165261;
	public static final int abc_text_size_display_4_material = 2131165262;
	public static final int abc_text_size_headline_material = 2131165263;
	public static final int abc_text_size_large_material = 2131165264;
	public static final int abc_text_size_medium_material = 2131165265;
	public static final int abc_text_size_menu_header_material = 2131165266;
	public static final int abc_text_size_menu_material = 2131165267;
	public static final int abc_text_size_small_material = 2131165268;
	public static final int abc_text_size_subhead_material = 2131165269;
	public static final int abc_text_size_subtitle_material_toolbar = 2131165270;
	public static final int abc_text_size_title_material = 2131165271;
	public static final int abc_text_size_title_material_toolbar = 2131165272;
	/**
	 * circular_progress_border stands alone between the abc_ and compat_ runs, leaving 2131165284
	 * unused.
	 */
	public static final int circular_progress_border = 2131165283;
	/**
	 * The five compat_ constants take the consecutive values 2131165285 through 2131165289.
	 */
	public static final int compat_button_inset_horizontal_material = 2131165285;
	public static final int compat_button_inset_vertical_material = 2131165286;
	public static final int compat_button_padding_horizontal_material = 2131165287;
	public static final int compat_button_padding_vertical_material = 2131165288;
	public static final int compat_control_corner_material = 2131165289;
	/**
	 * From here the values jump ahead, e.g. from 2131165289 to 2131165354, yet still ascend in
	 * declaration order.
	 */
	public static final int disabled_alpha_material_dark = 2131165354;
	public static final int disabled_alpha_material_light = 2131165355;
	public static final int fastscroll_default_thickness = 2131165366;
	public static final int fastscroll_margin = 2131165370;
	public static final int fastscroll_minimum_range = 2131165371;
	/**
	 * The seven highlight_ and hint_ constants are consecutive, 2131165381 through 2131165387.
	 */
	public static final int highlight_alpha_material_colored = 2131165381;
	public static final int highlight_alpha_material_dark = 2131165382;
	public static final int highlight_alpha_material_light = 2131165383;
	public static final int hint_alpha_material_dark = 2131165384;
	public static final int hint_alpha_material_light = 2131165385;
	public static final int hint_pressed_alpha_material_dark = 2131165386;
	public static final int hint_pressed_alpha_material_light = 2131165387;
	/**
	 * The three item_touch_helper_ constants run consecutively from 2131165396 to 2131165398.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165396;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131165397;
	public static final int item_touch_helper_swipe_escape_velocity = 2131165398;
	/**
	 * These inline md_ constants interleave with the md_ blank finals below: taken together the
	 * two groups fill every value from 2131165467 to 2131165502, 36 in all, with none repeated, so
	 * any further value in that span would duplicate one already used.
	 */
	public static final int md_action_corner_radius = 2131165467;
	public static final int md_button_inset_horizontal = 2131165471;
	public static final int md_button_inset_vertical = 2131165472;
	public static final int md_button_min_width = 2131165473;
	public static final int md_button_padding_horizontal = 2131165475;
	public static final int md_button_padding_horizontal_internalexternal = 2131165476;
	public static final int md_button_padding_vertical = 2131165477;
	public static final int md_button_textpadding_horizontal = 2131165478;
	public static final int md_button_textsize = 2131165479;
	public static final int md_content_padding_bottom = 2131165480;
	public static final int md_content_padding_top = 2131165481;
	public static final int md_content_textsize = 2131165482;
	public static final int md_icon_margin = 2131165488;
	public static final int md_listitem_control_margin = 2131165490;
	public static final int md_listitem_height = 2131165491;
	public static final int md_listitem_margin_left = 2131165492;
	public static final int md_listitem_textsize = 2131165493;
	public static final int md_listitem_vertical_margin = 2131165494;
	public static final int md_listitem_vertical_margin_choice = 2131165495;
	public static final int md_notitle_vertical_padding_more = 2131165498;
	public static final int md_simplelistitem_padding_top = 2131165499;
	public static final int md_title_frame_margin_bottom = 2131165500;
	public static final int md_title_frame_margin_bottom_less = 2131165501;
	public static final int md_title_textsize = 2131165502;
	/**
	 * The notification_ constants ascend from 2131165686 to 2131165705 but skip 2131165689,
	 * 2131165691, 2131165692, 2131165696 and 2131165703.
	 */
	public static final int notification_action_icon_size = 2131165686;
	public static final int notification_action_text_size = 2131165687;
	public static final int notification_big_circle_margin = 2131165688;
	public static final int notification_content_margin_start = 2131165690;
	public static final int notification_large_icon_height = 2131165693;
	public static final int notification_large_icon_width = 2131165694;
	public static final int notification_main_column_padding_top = 2131165695;
	public static final int notification_media_narrow_margin = 2131165697;
	public static final int notification_right_icon_size = 2131165698;
	public static final int notification_right_side_padding_top = 2131165699;
	public static final int notification_small_icon_background_padding = 2131165700;
	public static final int notification_small_icon_size_as_large = 2131165701;
	public static final int notification_subtext_size = 2131165702;
	public static final int notification_top_pad = 2131165704;
	public static final int notification_top_pad_large_text = 2131165705;
	/**
	 * The eight tooltip_ constants are consecutive, 2131165728 through 2131165735, and hold the
	 * largest values in the class.
	 */
	public static final int tooltip_corner_radius = 2131165728;
	public static final int tooltip_horizontal_padding = 2131165729;
	public static final int tooltip_margin = 2131165730;
	public static final int tooltip_precise_anchor_extra_offset = 2131165731;
	public static final int tooltip_precise_anchor_threshold = 2131165732;
	public static final int tooltip_vertical_padding = 2131165733;
	public static final int tooltip_y_offset_non_touch = 2131165734;
	public static final int tooltip_y_offset_touch = 2131165735;
	/**
	 * These twelve have no initializer, so each must be assigned exactly once in the static block
	 * below or compilation fails; since their values are not constant expressions, they cannot be
	 * used as switch case labels and are not inlined into other classes.
	 */
	public static final int md_bg_corner_radius;
	public static final int md_button_frame_vertical_padding;
	public static final int md_button_height;
	public static final int md_button_padding_frame_side;
	public static final int md_dialog_frame_margin;
	public static final int md_dialog_horizontal_margin;
	public static final int md_dialog_max_width;
	public static final int md_dialog_vertical_margin;
	public static final int md_divider_height;
	public static final int md_icon_max_size;
	public static final int md_neutral_button_margin;
	public static final int md_notitle_vertical_padding;

	static {
		// The assignments run in order during class initialization, and each value fills a gap
		// between the inline md_ constants, e.g. 2131165468 through 2131165470 sit between
		// md_action_corner_radius and md_button_inset_horizontal.
		md_bg_corner_radius = 2131165468;
		md_button_frame_vertical_padding = 2131165469;
		md_button_height = 2131165470;
		md_button_padding_frame_side = 2131165474;
		md_dialog_frame_margin = 2131165483;
		md_dialog_horizontal_margin = 2131165484;
		md_dialog_max_width = 2131165485;
		md_dialog_vertical_margin = 2131165486;
		md_divider_height = 2131165487;
		md_icon_max_size = 2131165489;
		md_neutral_button_margin = 2131165496;
		md_notitle_vertical_padding = 2131165497;
	}
}
