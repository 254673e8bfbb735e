package net.zenvevia.god;

/**
 * Color resource IDs. Their numbering does not follow name order, so use them by name, never by
 * value.
 */
public final class R$color {
        public static final int black=0x7f080002;
        public static final int downup_text_color=0x7f080004;
        public static final int gray=0x7f080003;
        public static final int transparent=0x7f080000;
        public static final int umeng_fb_color_btn_normal=0x7f080006;
        public static final int umeng_fb_color_btn_pressed=0x7f080005;
        public static final int white=0x7f080001;
}
