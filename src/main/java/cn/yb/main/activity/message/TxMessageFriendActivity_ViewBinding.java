/*
 * Binds TxMessageFriendActivity's RecyclerView and ViewPager fields by id under a source view,
 * which defaults to the window's decor view. No click listeners are attached. unbind nulls both
 * fields, and it throws IllegalStateException if called a second time, using the cleared target as
 * the marker.
 */
package cn.yb.main.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxMessageFriendActivity_ViewBinding implements Unbinder {
    private TxMessageFriendActivity target;

    public TxMessageFriendActivity_ViewBinding(TxMessageFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TxMessageFriendActivity_ViewBinding(TxMessageFriendActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TxMessageFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mViewPager = null;
    }
}
