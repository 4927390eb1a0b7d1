/*
 * Butter Knife binding for TxCommunityDetailActivity (written by hand, as the build runs no
 * annotation processor): finds its 5 view fields by id and sends taps on 6 views to onViewClicked.
 * Every lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.activity.community;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;
import com.hn.library.loadstate.TxLoadingLayout;
import com.sjkj.kl.R;

public class TxCommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private TxCommunityDetailActivity target;

  /**
   * These six views are kept only so unbind can take their click listeners off again.
   */
  private View mTvSendContentView;

  private View mTvFollowView;

  private View mIvFinishView;

  private View mIvMoreView;

  private View mTvSendView;

  private View mIvEmjoView;

  public TxCommunityDetailActivity_ViewBinding(TxCommunityDetailActivity target) {
    // Looks views up from the window's decor view, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TxCommunityDetailActivity_ViewBinding(final TxCommunityDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, an exception is thrown whose message
    // contains this description.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLoadLayout, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // mTvSendContent is both a field and a click source, so it is found once, then cast to
    // TextView, then given a listener.
    view = Utils.findRequiredView(source, R.id.mTvSendContent, "field 'mTvSendContent' and method 'onViewClicked'");
    target.mTvSendContent = Utils.castView(view, R.id.mTvSendContent, "field 'mTvSendContent'", TextView.class);
    mTvSendContentView = view;
    // Butter Knife's debouncing listener ignores further taps until the main thread re-enables
    // them, and this is shared by all such listeners, so a quick second tap on any of these views
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFollow, "field 'mTvFollow' and method 'onViewClicked'");
    target.mTvFollow = Utils.castView(view, R.id.mTvFollow, "field 'mTvFollow'", TextView.class);
    mTvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlAccostAnim = Utils.findRequiredViewAsType(source, R.id.mRlAccostAnim, "field 'mRlAccostAnim'", TxAccostAnimLayout.class);
    // mIvFinish, mIvMore, mTvSend and mIvEmjo are not fields; they only send taps to the same
    // onViewClicked, which has to tell them apart by the view it gets.
    view = Utils.findRequiredView(source, R.id.mIvFinish, "method 'onViewClicked'");
    mIvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvMore, "method 'onViewClicked'");
    mIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSend, "method 'onViewClicked'");
    mTvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvEmjo, "method 'onViewClicked'");
    mIvEmjoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxCommunityDetailActivity target = this.target;
    // A second call throws instead of failing quietly on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views after unbinding.
    target.mLoadLayout = null;
    target.mRecycler = null;
    target.mTvSendContent = null;
    target.mTvFollow = null;
    target.mRlAccostAnim = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    mTvSendContentView.setOnClickListener(null);
    mTvSendContentView = null;
    mTvFollowView.setOnClickListener(null);
    mTvFollowView = null;
    mIvFinishView.setOnClickListener(null);
    mIvFinishView = null;
    mIvMoreView.setOnClickListener(null);
    mIvMoreView = null;
    mTvSendView.setOnClickListener(null);
    mTvSendView = null;
    mIvEmjoView.setOnClickListener(null);
    mIvEmjoView = null;
  }
}
