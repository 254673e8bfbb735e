package net.zenvevia.god;

/**
 * String resource IDs, used by name. The texts in the activities here are inline literals, not
 * these entries.
 */
public final class R$string {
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
}
