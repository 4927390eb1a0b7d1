/*
 * Butter Knife binding for TxVideoDetailListFragment (written by hand, as the build runs no
 * annotation processor): finds its 17 view fields by id and sends taps on 6 views to onViewClicked.
 * Every lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.TxVideoLikeView;
import com.hn.library.view.text.TxSkinTextView;
import com.sjkj.kl.R;

public class TxVideoDetailListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value marks the bindings as cleared,
   * which is how unbind knows it has already run.
   */
  private TxVideoDetailListFragment target;

  /**
   * The six raw views that carry click listeners are kept here as well as in the fragment's typed
   * fields. unbind can then detach each listener through these references after it has already
   * nulled the fragment's fields.
   */
  private View mIvHeadView;

  private View mLlCallView;

  private View mTvChatView;

  private View mIvFollowView;

  private View mTvZanView;

  private View mIvPlayView;

  /**
   * source is the root to search. Butter Knife's findRequiredView throws IllegalStateException if
   * an id is missing. castView throws it if the view is of another class. The quoted description
   * string only goes into that message, so a layout without one of these 17 ids fails here, during
   * binding.
   */
  public TxVideoDetailListFragment_ViewBinding(final TxVideoDetailListFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped first and then cast, because the untyped reference is also
    // needed to attach the listener and to keep in mIvHeadView.
    view = Utils.findRequiredView(source, R.id.mIvHead, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    mIvHeadView = view;
    // A DebouncingOnClickListener ignores a tap that arrives before the main thread has run again
    // after an earlier tap on any such listener. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the tapped view as p0, so the
        // fragment has to tell them apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TxSkinTextView.class);
    view = Utils.findRequiredView(source, R.id.mLlCall, "field 'mLlCall' and method 'onViewClicked'");
    target.mLlCall = Utils.castView(view, R.id.mLlCall, "field 'mLlCall'", LinearLayout.class);
    mLlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TxSkinTextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.mTvSign, "field 'mTvSign'", TextView.class);
    target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.mTvOnline, "field 'mTvOnline'", TxSkinTextView.class);
    view = Utils.findRequiredView(source, R.id.mTvChat, "field 'mTvChat' and method 'onViewClicked'");
    target.mTvChat = Utils.castView(view, R.id.mTvChat, "field 'mTvChat'", TextView.class);
    mTvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvFollow, "field 'mIvFollow' and method 'onViewClicked'");
    target.mIvFollow = Utils.castView(view, R.id.mIvFollow, "field 'mIvFollow'", ImageView.class);
    mIvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvZan, "field 'mTvZan' and method 'onViewClicked'");
    target.mTvZan = Utils.castView(view, R.id.mTvZan, "field 'mTvZan'", TxSkinTextView.class);
    mTvZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvPlay, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
    mIvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These seven views get no listener, so one findRequiredViewAsType call both finds and casts
    // each of them.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", JzvdStd.class);
    target.mViewClickLike = Utils.findRequiredViewAsType(source, R.id.mViewClickLike, "field 'mViewClickLike'", TxVideoLikeView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
    target.mIvGuide = Utils.findRequiredViewAsType(source, R.id.mIvGuide, "field 'mIvGuide'", ImageView.class);
    target.mRlGuide = Utils.findRequiredViewAsType(source, R.id.mRlGuide, "field 'mRlGuide'", RelativeLayout.class);
    target.mTvFree = Utils.findRequiredViewAsType(source, R.id.mTvFree, "field 'mTvFree'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared at once while the rest of
    // the method still reaches the fragment.
    TxVideoDetailListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so any fragment code that runs later
    // must not dereference them.
    target.mIvHead = null;
    target.mTvName = null;
    target.mLlCall = null;
    target.mTvSex = null;
    target.mTvSign = null;
    target.mTvOnline = null;
    target.mTvChat = null;
    target.mIvFollow = null;
    target.mTvZan = null;
    target.mIvPlay = null;
    target.mVideoView = null;
    target.mViewClickLike = null;
    target.mTvCoin = null;
    target.mIvGuide = null;
    target.mRlGuide = null;
    target.mTvFree = null;
    target.mIvVip = null;

    // Each listener is an anonymous class that holds the fragment. Setting it to null means the
    // views no longer keep the fragment reachable.
    mIvHeadView.setOnClickListener(null);
    mIvHeadView = null;
    mLlCallView.setOnClickListener(null);
    mLlCallView = null;
    mTvChatView.setOnClickListener(null);
    mTvChatView = null;
    mIvFollowView.setOnClickListener(null);
    mIvFollowView = null;
    mTvZanView.setOnClickListener(null);
    mTvZanView = null;
    mIvPlayView.setOnClickListener(null);
    mIvPlayView = null;
  }
}
