package net.zenvevia.god;

/**
 * Layout IDs passed to setContentView. A layout must contain every ID its activity looks up,
 * because findViewById returns null for a missing view and the next call on it would throw.
 */
public final class R$layout {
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
}
