/*
 * Fixed description of one bottom bar tab: the icon used when selected, the icon used otherwise,
 * and the label, all read by BaseBottomBarActivity.selectTab.
 */
package com.simple.library.base.adapter;

public class BottomBarBean {
    private int selectedIcon;
    private int icon;
    private String name;

    public BottomBarBean(int selectedIcon, int icon, String name) {
        this.selectedIcon = selectedIcon;
        this.icon = icon;
        this.name = name;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
