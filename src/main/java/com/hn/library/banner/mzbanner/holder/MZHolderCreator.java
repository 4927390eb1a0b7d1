/*
 * Makes a fresh MZViewHolder for each page an MZ banner builds.
 */
package com.hn.library.banner.mzbanner.holder;

public interface MZHolderCreator {
    MZViewHolder createViewHolder();
}
