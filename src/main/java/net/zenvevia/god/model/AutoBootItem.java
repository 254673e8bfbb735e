package net.zenvevia.god.model;

/**
 * One auto-start receiver of an app: packageName holds the receiver's class name.
 */
public class AutoBootItem {
    public String packageName;
    public boolean enabled;
}
