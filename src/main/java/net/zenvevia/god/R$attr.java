package net.zenvevia.god;

/**
 * No custom attributes are declared.
 */
public final class R$attr {
}
