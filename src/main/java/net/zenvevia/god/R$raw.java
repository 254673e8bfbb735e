package net.zenvevia.god;

/**
 * Raw resource IDs.
 */
public final class R$raw {
        public static final int a=0x7f050000;
        public static final int b=0x7f050001;
        public static final int c=0x7f050002;
        public static final int d=0x7f050003;
}
