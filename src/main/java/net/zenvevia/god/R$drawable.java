package net.zenvevia.god;

/**
 * Drawable resource IDs. Code and layouts use them by name, so every value must be unique within
 * this table.
 */
public final class R$drawable {
        public static final int downup_bg=0x7f020000;
        public static final int downup_bg1=0x7f020001;
        public static final int downup_driver_bg=0x7f020002;
        public static final int ic_action_search=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int ic_launcher150=0x7f020005;
        public static final int more_about=0x7f020006;
        public static final int more_function=0x7f020007;
        public static final int more_reback=0x7f020008;
        public static final int more_update=0x7f020009;
        public static final int new_about=0x7f02000a;
        public static final int new_about_press=0x7f02000b;
        public static final int new_return=0x7f02000c;
        public static final int new_return2=0x7f02000d;
        public static final int new_return_press=0x7f02000e;
        /**
         * Progress bar styles, one per color, used by the download and notification layouts.
         */
        public static final int notify_download_progressbar_style=0x7f02000f;
        public static final int progressbar_blue_style=0x7f020010;
        public static final int progressbar_green_style=0x7f020011;
        public static final int progressbar_yellow_style=0x7f020012;
        public static final int pushi_img_drawble=0x7f020013;
        /**
         * State selectors. Each one picks among the other drawables listed here, so renaming an
         * entry breaks its selector.
         */
        public static final int selector_down_item=0x7f020014;
        public static final int selector_dwonup_item_gb=0x7f020015;
        public static final int selector_title_about_bg=0x7f020016;
        public static final int selector_title_return_bg=0x7f020017;
        public static final int shap_custom_button_bg=0x7f020018;
        public static final int umeng_common_gradient_green=0x7f020019;
        public static final int umeng_common_gradient_orange=0x7f02001a;
        public static final int umeng_common_gradient_red=0x7f02001b;
        public static final int umeng_fb_arrow_right=0x7f02001c;
        public static final int umeng_fb_back_normal=0x7f02001d;
        public static final int umeng_fb_back_selected=0x7f02001e;
        public static final int umeng_fb_back_selector=0x7f02001f;
        public static final int umeng_fb_bar_bg=0x7f020020;
        public static final int umeng_fb_btn_bg_selector=0x7f020021;
        public static final int umeng_fb_conversation_bg=0x7f020022;
        public static final int umeng_fb_gradient_green=0x7f020023;
        public static final int umeng_fb_gradient_orange=0x7f020024;
        public static final int umeng_fb_gray_frame=0x7f020025;
        public static final int umeng_fb_list_item=0x7f020026;
        public static final int umeng_fb_list_item_pressed=0x7f020027;
        public static final int umeng_fb_list_item_selector=0x7f020028;
        public static final int umeng_fb_logo=0x7f020029;
        public static final int umeng_fb_point_new=0x7f02002a;
        public static final int umeng_fb_point_normal=0x7f02002b;
        public static final int umeng_fb_reply_left_bg=0x7f02002c;
        public static final int umeng_fb_reply_right_bg=0x7f02002d;
        public static final int umeng_fb_see_list_normal=0x7f02002e;
        public static final int umeng_fb_see_list_pressed=0x7f02002f;
        public static final int umeng_fb_see_list_selector=0x7f020030;
        public static final int umeng_fb_statusbar_icon=0x7f020031;
        public static final int umeng_fb_submit_selector=0x7f020032;
        public static final int umeng_fb_tick_normal=0x7f020033;
        public static final int umeng_fb_tick_selected=0x7f020034;
        public static final int umeng_fb_tick_selector=0x7f020035;
        public static final int umeng_fb_top_banner=0x7f020036;
        public static final int umeng_fb_user_bubble=0x7f020037;
        public static final int umeng_fb_write_normal=0x7f020038;
        public static final int umeng_fb_write_pressed=0x7f020039;
        public static final int umeng_fb_write_selector=0x7f02003a;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f02003b;
        public static final int umeng_update_btn_check_off_holo_light=0x7f02003c;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f02003d;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02003e;
        public static final int umeng_update_btn_check_on_holo_light=0x7f02003f;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020040;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020041;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020042;
        public static final int umeng_update_button_cancel_bg_selector=0x7f020043;
        public static final int umeng_update_button_cancel_bg_tap=0x7f020044;
        public static final int umeng_update_button_check_selector=0x7f020045;
        public static final int umeng_update_button_close_bg_selector=0x7f020046;
        public static final int umeng_update_button_ok_bg_focused=0x7f020047;
        public static final int umeng_update_button_ok_bg_normal=0x7f020048;
        public static final int umeng_update_button_ok_bg_selector=0x7f020049;
        public static final int umeng_update_button_ok_bg_tap=0x7f02004a;
        public static final int umeng_update_close_bg_normal=0x7f02004b;
        public static final int umeng_update_close_bg_tap=0x7f02004c;
        public static final int umeng_update_dialog_bg=0x7f02004d;
        public static final int umeng_update_title_bg=0x7f02004e;
        public static final int umeng_update_wifi_disable=0x7f02004f;
        public static final int uninstall_button_hover=0x7f020050;
        public static final int zuodownup_bg=0x7f020051;
}
