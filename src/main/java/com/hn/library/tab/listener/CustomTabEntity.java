/*
 * One tab of a CommonTabLayout: the title it shows.
 */
package com.hn.library.tab.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
