package net.zenvevia.god;

/**
 * Theme and style IDs, used by name.
 */
public final class R$style {
        public static final int AppTheme=0x7f090000;
        public static final int AppThemes=0x7f090003;
        public static final int dialog_style=0x7f090002;
        public static final int translucent=0x7f090001;
}
