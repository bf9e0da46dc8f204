/*
 * Keeps a tab's title and two int icon values as given and returns them through the
 * CustomTabEntity getters.
 */
package com.raltelin.kakaya.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a FlycoTabLayout: its title and its icons when unselected and selected.
 */
public class TabEntity implements CustomTabEntity {
    /**
     * Public and not final: later writes change what the getters return, and a null title is not
     * rejected.
     */
    public String title;
    public int unselectedIcon;
    public int selectedIcon;

    public TabEntity(String title, int unselectedIcon, int selectedIcon) {
        this.title = title;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
