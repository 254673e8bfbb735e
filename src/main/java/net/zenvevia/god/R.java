package net.zenvevia.god;

public final class R {
}
