package net.zenvevia.god;

/**
 * The only dimension resource ID.
 */
public final class R$dimen {
        public static final int downup_width=0x7f060000;
}
