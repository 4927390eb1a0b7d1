/*
 * One page of a ConvenientBanner: initView runs once on the inflated page (from the constructor)
 * to find its views, updateUI fills them for each bound item.
 */
package com.hn.library.banner.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
