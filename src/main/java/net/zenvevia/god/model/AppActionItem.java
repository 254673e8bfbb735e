package net.zenvevia.god.model;

/**
 * One button of the detail screen's option grid.
 */
public class AppActionItem {
    public int type;
    public boolean enabled;
    public String title;
}
