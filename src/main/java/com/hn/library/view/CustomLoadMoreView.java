/*
 * Load-more footer of the app's lists (BRVAH): the view_load_more layout with its loading,
 * complete, end and fail states.
 */
package com.hn.library.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.R;
import com.hn.library.databinding.ViewLoadMoreBinding;

/**
 * Supplies the footer views for the adapter's load-more module, which shows the view that matches
 * the current load state.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because the adapter adds the footer to the list itself.
        return ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // Each state view is looked up by id in the holder of the root view, so these ids must
        // exist in the view_load_more layout.
        return holder.getView(R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
