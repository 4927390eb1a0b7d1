/*
 * Butter Knife binding for TxCommunityPublishActivity (written by hand, as the build runs no
 * annotation processor): finds its 5 view fields by id and sends taps on 3 views to onViewClicked.
 * Every lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxCommunityPublishActivity_ViewBinding implements Unbinder {
  private TxCommunityPublishActivity target;

  private View mTvPublishView;

  private View mTvLoactionView;

  private View mIvToolbarBackView;

  /**
   * Uses the window's decor view as the root, so each id is looked up in the whole activity
   * layout.
   */
  public TxCommunityPublishActivity_ViewBinding(TxCommunityPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when its id is missing, and a typed lookup also throws when the
   * view has another type. A layout that drops one of these ids therefore fails here, at bind
   * time.
   */
  public TxCommunityPublishActivity_ViewBinding(final TxCommunityPublishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvPublish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.mTvPublish, "field 'mTvPublish'", TextView.class);
    // Keeps the view so unbind can detach its listener after the target's field is cleared.
    mTvPublishView = view;
    // The debouncing listener filters out repeated clicks that come in quick succession before
    // forwarding one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views and mRecycler are fields only and get no click listener.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    target.mTvContentNum = Utils.findRequiredViewAsType(source, R.id.mTvContentNum, "field 'mTvContentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvLoaction, "field 'mTvLoaction' and method 'onViewClicked'");
    target.mTvLoaction = Utils.castView(view, R.id.mTvLoaction, "field 'mTvLoaction'", TextView.class);
    mTvLoactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // The back icon is bound only for its click; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.mIvToolbarBack, "method 'onViewClicked'");
    mIvToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxCommunityPublishActivity target = this.target;
    // Reading target and then setting it to null makes a second unbind throw instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPublish = null;
    target.mEtContent = null;
    target.mTvContentNum = null;
    target.mTvLoaction = null;
    target.mRecycler = null;

    // Listeners are removed through the saved views, because mIvToolbarBack has no field on the
    // target and the other fields were just set to null.
    mTvPublishView.setOnClickListener(null);
    mTvPublishView = null;
    mTvLoactionView.setOnClickListener(null);
    mTvLoactionView = null;
    mIvToolbarBackView.setOnClickListener(null);
    mIvToolbarBackView = null;
  }
}
