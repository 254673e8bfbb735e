package net.zenvevia.god.model;

/**
 * One auto-start receiver of an app, by its class name.
 */
public class AutoBootItem {
    public String className;
    public boolean enabled;
}
