package net.zenvevia.god;

public final class R {
    /**
     * Animation resource IDs, used by name.
     */
    public static final class anim {
        public static final int umeng_fb_slide_in_from_left=0x7f040000;
        public static final int umeng_fb_slide_in_from_right=0x7f040001;
        public static final int umeng_fb_slide_out_from_left=0x7f040002;
        public static final int umeng_fb_slide_out_from_right=0x7f040003;
    }
    /**
     * No custom attributes are declared.
     */
    public static final class attr {
    }
    /**
     * Color resource IDs. Their numbering does not follow name order, so use them by name, never by
     * value.
     */
    public static final class color {
        public static final int black=0x7f080002;
        public static final int downup_text_color=0x7f080004;
        public static final int gray=0x7f080003;
        public static final int transparent=0x7f080000;
        public static final int umeng_fb_color_btn_normal=0x7f080006;
        public static final int umeng_fb_color_btn_pressed=0x7f080005;
        public static final int white=0x7f080001;
    }
    /**
     * The only dimension resource ID.
     */
    public static final class dimen {
        public static final int downup_width=0x7f060000;
    }
    /**
     * Drawable resource IDs. Code and layouts use them by name, so every value must be unique within
     * this table.
     */
    public static final class drawable {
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
        public static final int about_us=0x7f020052;
        public static final int feedback=0x7f020053;
        public static final int message_menu_bg=0x7f020054;
        public static final int version_update=0x7f020055;
    }
    /**
     * View IDs shared across layouts. The same ID can be found in several screens: new_title_relayout
     * and sign_maxbackupcount_txt are each looked up by both IntegralCountAddActivity and
     * MoreFunctionActivity.
     */
    public static final class id {
        public static final int about_button=0x7f0a001c;
        public static final int app_move_hours_button1=0x7f0a0026;
        public static final int app_move_hours_button2=0x7f0a0027;
        public static final int app_move_hours_path_txt=0x7f0a0024;
        public static final int app_move_hours_position_txt=0x7f0a0023;
        public static final int app_move_hours_propose_txt=0x7f0a0025;
        public static final int app_option_detail_icon_img=0x7f0a0000;
        public static final int app_option_detail_name_txt=0x7f0a0001;
        public static final int app_option_detail_packname_txt=0x7f0a0002;
        public static final int app_option_gridview=0x7f0a0003;
        public static final int appbackup_listview=0x7f0a0008;
        public static final int backup_records_listview=0x7f0a0007;
        public static final int backup_recored_title=0x7f0a0006;
        public static final int banner_recyle_imageview=0x7f0a001b;
        public static final int boot_open_listview=0x7f0a0005;
        public static final int boot_open_title=0x7f0a0004;
        public static final int data_info_pro=0x7f0a001f;
        public static final int data_info_txt=0x7f0a0020;
        public static final int dialog_cache_clean_flash_button=0x7f0a002b;
        public static final int dialog_cache_clean_flash_dir_txt=0x7f0a002a;
        public static final int dialog_cache_clean_flash_layout=0x7f0a0028;
        public static final int dialog_cache_clean_flash_size_txt=0x7f0a0029;
        public static final int dialog_cache_clean_sdcard_button=0x7f0a002f;
        public static final int dialog_cache_clean_sdcard_dir_txt=0x7f0a002e;
        public static final int dialog_cache_clean_sdcard_layout=0x7f0a002c;
        public static final int dialog_cache_clean_sdcard_size_txt=0x7f0a002d;
        public static final int download_root_button=0x7f0a000b;
        /**
         * get_integral_count_txt and integral_to_backupcout_txt are the two cases in
         * IntegralCountAddActivity.onClick. A click with any other ID does nothing there.
         */
        public static final int get_integral_count_txt=0x7f0a0011;
        public static final int integral_count_txt=0x7f0a000f;
        public static final int integral_getbackupcount_txt=0x7f0a0013;
        public static final int integral_to_backupcout_txt=0x7f0a0010;
        public static final int item_bakcup_record_delete=0x7f0a003a;
        public static final int item_bakcup_record_restore=0x7f0a0037;
        public static final int item_bakcup_record_time=0x7f0a0039;
        public static final int item_bakcup_record_version=0x7f0a0038;
        public static final int item_boot_open_btn=0x7f0a003c;
        public static final int item_boot_open_openpath_txt=0x7f0a003b;
        public static final int item_boot_open_size_txt=0x7f0a0034;
        public static final int item_downup_driver=0x7f0a0040;
        public static final int item_downup_icon=0x7f0a003e;
        public static final int item_downup_listview_layout=0x7f0a003d;
        public static final int item_downup_name_txt=0x7f0a003f;
        public static final int item_enable_txt=0x7f0a0035;
        public static final int item_option_button=0x7f0a0041;
        public static final int item_uninstall_icon=0x7f0a0030;
        public static final int item_uninstall_name=0x7f0a0031;
        public static final int item_uninstall_size=0x7f0a0033;
        public static final int item_uninstall_version=0x7f0a0032;
        public static final int item_uninstll_img=0x7f0a0036;
        /**
         * Passed to ActionBarHelper.setupTitleBar by both activities, so each of their layouts
         * needs a RelativeLayout with this ID.
         */
        public static final int new_title_relayout=0x7f0a0016;
        public static final int progress_bar_layout=0x7f0a0009;
        public static final int progressbar_notification=0x7f0a0043;
        public static final int psb2=0x7f0a000a;
        public static final int push_content=0x7f0a0046;
        public static final int push_icon=0x7f0a0044;
        public static final int push_title=0x7f0a0045;
        public static final int sdcard_info_pro=0x7f0a0021;
        public static final int sdcard_info_txt=0x7f0a0022;
        public static final int sign_addcount_txt=0x7f0a0015;
        /**
         * sign_getbackupcount_txt and integral_getbackupcount_txt are the two click targets
         * handled in MoreFunctionActivity.
         */
        public static final int sign_getbackupcount_txt=0x7f0a0012;
        /**
         * For super users, sign_layout is set to GONE and sign_super_user_txt is shown.
         */
        public static final int sign_layout=0x7f0a000d;
        public static final int sign_maxbackupcount_txt=0x7f0a000e;
        public static final int sign_signcount_txt=0x7f0a0014;
        public static final int sign_super_user_txt=0x7f0a000c;
        public static final int system_info_pro=0x7f0a001d;
        public static final int system_info_txt=0x7f0a001e;
        public static final int textivew_notification=0x7f0a0042;
        public static final int title_content_text=0x7f0a001a;
        public static final int title_left_layout=0x7f0a0017;
        public static final int title_return_icon=0x7f0a0018;
        public static final int title_small_logo=0x7f0a0019;
        public static final int umeng_common_icon_view=0x7f0a0047;
        public static final int umeng_common_notification=0x7f0a004b;
        public static final int umeng_common_notification_controller=0x7f0a0048;
        public static final int umeng_common_progress_bar=0x7f0a004e;
        public static final int umeng_common_progress_text=0x7f0a004d;
        public static final int umeng_common_rich_notification_cancel=0x7f0a004a;
        public static final int umeng_common_rich_notification_continue=0x7f0a0049;
        public static final int umeng_common_title=0x7f0a004c;
        public static final int umeng_fb_back=0x7f0a0050;
        public static final int umeng_fb_contact_header=0x7f0a004f;
        public static final int umeng_fb_contact_info=0x7f0a0052;
        public static final int umeng_fb_contact_update_at=0x7f0a0053;
        public static final int umeng_fb_conversation_contact_entry=0x7f0a0055;
        public static final int umeng_fb_conversation_header=0x7f0a0054;
        public static final int umeng_fb_conversation_list_wrapper=0x7f0a0056;
        public static final int umeng_fb_conversation_umeng_logo=0x7f0a005b;
        public static final int umeng_fb_list_reply_header=0x7f0a005c;
        public static final int umeng_fb_reply_content=0x7f0a005a;
        public static final int umeng_fb_reply_content_wrapper=0x7f0a0058;
        public static final int umeng_fb_reply_date=0x7f0a005d;
        public static final int umeng_fb_reply_list=0x7f0a0057;
        public static final int umeng_fb_save=0x7f0a0051;
        public static final int umeng_fb_send=0x7f0a0059;
        public static final int umeng_update_content=0x7f0a0060;
        public static final int umeng_update_id_cancel=0x7f0a0063;
        public static final int umeng_update_id_check=0x7f0a0061;
        public static final int umeng_update_id_close=0x7f0a005f;
        public static final int umeng_update_id_ignore=0x7f0a0064;
        public static final int umeng_update_id_ok=0x7f0a0062;
        public static final int umeng_update_wifi_indicator=0x7f0a005e;
        public static final int appActionButton=0x7f0a0065;
        public static final int app_icon=0x7f0a0066;
        public static final int app_item_autostart=0x7f0a0067;
        public static final int app_item_badge=0x7f0a0068;
        public static final int app_item_detail=0x7f0a0069;
        public static final int app_item_icon=0x7f0a006a;
        public static final int app_item_lock=0x7f0a006b;
        public static final int app_item_name=0x7f0a006c;
        public static final int app_item_path=0x7f0a006d;
        public static final int app_path=0x7f0a006e;
        public static final int app_road=0x7f0a006f;
        public static final int appname=0x7f0a0070;
        public static final int autoBootName=0x7f0a0071;
        public static final int autoBootToggleButton=0x7f0a0072;
        public static final int backupDeleteButton=0x7f0a0073;
        public static final int backupRecordText=0x7f0a0074;
        public static final int backupRestoreButton=0x7f0a0075;
        public static final int backupTimeText=0x7f0a0076;
        public static final int backupVersionText=0x7f0a0077;
        public static final int cache_empty_view=0x7f0a0078;
        public static final int cache_loading=0x7f0a0079;
        public static final int clearDataCacheButton=0x7f0a007a;
        public static final int clearExternalCacheButton=0x7f0a007b;
        public static final int data_cache_path=0x7f0a007c;
        public static final int data_cache_size=0x7f0a007d;
        public static final int external_cache_loading=0x7f0a007e;
        public static final int external_cache_path=0x7f0a007f;
        public static final int external_cache_size=0x7f0a0080;
        public static final int forceConvertSystem=0x7f0a0081;
        public static final int item_iv_icon=0x7f0a0082;
        public static final int item_tv_title=0x7f0a0083;
        public static final int item_view_line=0x7f0a0084;
        public static final int maxRecords=0x7f0a0085;
        public static final int moveProgramButton=0x7f0a0086;
        public static final int move_hint=0x7f0a0087;
        public static final int option_cache=0x7f0a0088;
        public static final int option_grid=0x7f0a0089;
        public static final int optionlist=0x7f0a008a;
        public static final int pG=0x7f0a008b;
        public static final int package_name=0x7f0a008c;
        public static final int phone_usage=0x7f0a008d;
        public static final int phone_usage_pb=0x7f0a008e;
        public static final int sd_usage=0x7f0a008f;
        public static final int sd_usage_pb=0x7f0a0090;
        public static final int signButton=0x7f0a0091;
        public static final int signCount=0x7f0a0092;
        public static final int signRecord=0x7f0a0093;
        public static final int signTip=0x7f0a0094;
        public static final int sortByDate=0x7f0a0095;
        public static final int title=0x7f0a0096;
        public static final int topRow=0x7f0a0097;
        public static final int total_usage=0x7f0a0098;
        public static final int total_usage_pb=0x7f0a0099;
    }
    /**
     * Layout IDs passed to setContentView. A layout must contain every ID its activity looks up,
     * because findViewById returns null for a missing view and the next call on it would throw.
     */
    public static final class layout {
        public static final int activity_app_option_detail=0x7f030000;
        public static final int activity_appbackuplist=0x7f030001;
        public static final int activity_downloadsu=0x7f030002;
        /**
         * Must contain integral_count_txt, sign_maxbackupcount_txt, the two click IDs and
         * new_title_relayout.
         */
        public static final int activity_integral_count_add=0x7f030003;
        /**
         * Must contain sign_layout, sign_super_user_txt, sign_maxbackupcount_txt, the two click
         * IDs and new_title_relayout.
         */
        public static final int activity_more_function=0x7f030004;
        public static final int activity_sign_count_add=0x7f030005;
        public static final int activity_splash_layout=0x7f030006;
        public static final int custom_title_layout=0x7f030007;
        public static final int dialog_app_move_house=0x7f030008;
        public static final int dialog_cache_clean=0x7f030009;
        public static final int item_app_listview=0x7f03000a;
        public static final int item_backup_record_listview=0x7f03000b;
        public static final int item_boot_open_listview=0x7f03000c;
        public static final int item_downup_listview=0x7f03000d;
        public static final int item_option_gridview=0x7f03000e;
        public static final int notification_download_layout=0x7f03000f;
        public static final int push_notification=0x7f030010;
        public static final int push_progress_notification_layout=0x7f030011;
        public static final int umeng_common_download_notification=0x7f030012;
        public static final int umeng_fb_activity_contact=0x7f030013;
        public static final int umeng_fb_activity_conversation=0x7f030014;
        public static final int umeng_fb_list_header=0x7f030015;
        public static final int umeng_fb_list_item=0x7f030016;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030017;
        public static final int umeng_update_dialog=0x7f030018;
        public static final int app_action=0x7f030019;
        public static final int app_info_item=0x7f03001a;
        public static final int autoboot_record=0x7f03001b;
        public static final int backup_record=0x7f03001c;
        public static final int cache_dialog=0x7f03001d;
        public static final int drop_down_item=0x7f03001e;
        public static final int info_layout=0x7f03001f;
        public static final int move_dialog=0x7f030020;
        public static final int sign_activity=0x7f030021;
        public static final int splash_activity=0x7f030022;
    }
    /**
     * Raw resource IDs.
     */
    public static final class raw {
        public static final int a=0x7f050000;
        public static final int b=0x7f050001;
        public static final int c=0x7f050002;
        public static final int d=0x7f050003;
    }
    /**
     * String resource IDs, used by name. The texts in the activities here are inline literals, not
     * these entries.
     */
    public static final class string {
        /**
         * The UM-prefixed entries are read by the update dialog, so their names must match what it
         * looks up.
         */
        public static final int UMAppUpdate=0x7f07002e;
        public static final int UMBreak_Network=0x7f070026;
        public static final int UMDialog_InstallAPK=0x7f070032;
        public static final int UMGprsCondition=0x7f07002c;
        public static final int UMIgnore=0x7f070030;
        public static final int UMNewVersion=0x7f070028;
        public static final int UMNotNow=0x7f07002f;
        public static final int UMTargetSize=0x7f07002b;
        public static final int UMToast_IsUpdating=0x7f070031;
        public static final int UMUpdateCheck=0x7f070033;
        public static final int UMUpdateContent=0x7f070029;
        public static final int UMUpdateNow=0x7f07002d;
        public static final int UMUpdateSize=0x7f07002a;
        public static final int UMUpdateTitle=0x7f070027;
        public static final int about_me_text=0x7f070005;
        public static final int app_name=0x7f070000;
        public static final int integral_desc=0x7f070009;
        public static final int load_app_txt=0x7f070002;
        public static final int more_function_desc=0x7f07000a;
        public static final int root_check=0x7f070001;
        public static final int root_download_desc1=0x7f070007;
        public static final int root_download_desc2=0x7f070008;
        public static final int sign_desc=0x7f070006;
        public static final int splash_bottom_text=0x7f070004;
        public static final int splash_text=0x7f070003;
        public static final int umeng_common_action_cancel=0x7f07000f;
        public static final int umeng_common_action_continue=0x7f07000e;
        public static final int umeng_common_action_info_exist=0x7f07000b;
        public static final int umeng_common_action_pause=0x7f07000d;
        public static final int umeng_common_download_failed=0x7f070014;
        public static final int umeng_common_download_finish=0x7f070015;
        public static final int umeng_common_download_notification_prefix=0x7f070010;
        public static final int umeng_common_icon=0x7f070017;
        public static final int umeng_common_info_interrupt=0x7f07000c;
        public static final int umeng_common_network_break_alert=0x7f070013;
        public static final int umeng_common_patch_finish=0x7f070016;
        public static final int umeng_common_start_download_notification=0x7f070011;
        public static final int umeng_common_start_patch_notification=0x7f070012;
        public static final int umeng_fb_back=0x7f07001a;
        public static final int umeng_fb_contact_info=0x7f07001d;
        public static final int umeng_fb_contact_info_hint=0x7f070018;
        public static final int umeng_fb_contact_title=0x7f07001c;
        public static final int umeng_fb_contact_update_at=0x7f070019;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f070025;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f070024;
        public static final int umeng_fb_notification_ticker_text=0x7f070023;
        public static final int umeng_fb_powered_by=0x7f070022;
        public static final int umeng_fb_reply_content_default=0x7f070020;
        public static final int umeng_fb_reply_content_hint=0x7f07001e;
        public static final int umeng_fb_reply_date_default=0x7f070021;
        public static final int umeng_fb_send=0x7f07001f;
        public static final int umeng_fb_title=0x7f07001b;
        public static final int donate_msg=0x7f070034;
    }
    /**
     * Theme and style IDs, used by name.
     */
    public static final class style {
        public static final int AppTheme=0x7f090000;
        public static final int AppThemes=0x7f090003;
        public static final int dialog_style=0x7f090002;
        public static final int translucent=0x7f090001;
    }
}
