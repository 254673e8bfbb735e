package net.zenvevia.god;

/**
 * View IDs shared across layouts. The same ID can be found in several screens: new_title_relayout
 * and sign_maxbackupcount_txt are each looked up by both IntegralCountAddActivity and
 * MoreFunctionActivity.
 */
public final class R$id {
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
}
