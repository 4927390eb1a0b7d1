/*
 * Butter Knife binding for TxSmallVideoApplyActivity (written by hand, as the build runs no
 * annotation processor): finds its 11 view fields by id and sends taps on 7 views to onViewClicked.
 * Every lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.activity.smallvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.sjkj.kl.R;

/**
 * Binds the views of TxSmallVideoApplyActivity's layout onto its fields and sends taps on seven of
 * them to onViewClicked. Every lookup is required, so a missing id or a view of the wrong class
 * throws while binding instead of leaving a null field. unbind undoes both the fields and the
 * listeners, and a second call throws.
 */
public class TxSmallVideoApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. It is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private TxSmallVideoApplyActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners later. The target's own
   * fields are nulled first, so they could not serve for this.
   */
  private View mIvImgView;

  private View mIvPlayView;

  private View mIvDeleteView;

  private View mTvApplyView;

  private View mTvCloseView;

  private View mTvOpenView;

  private View mTvVideoCoinView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found. The
   * content view must already be set when this runs.
   */
  public TxSmallVideoApplyActivity_ViewBinding(TxSmallVideoApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxSmallVideoApplyActivity_ViewBinding(final TxSmallVideoApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description names the field and
    // the method so the message points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
    // castView throws if the view found under this id is not of the declared class, for example if
    // the layout uses a plain view where a FrescoImageView is expected.
    target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    mIvImgView = view;
    // The debouncing listener ignores further taps until the main thread has finished the current
    // one. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this same method, so onViewClicked must tell the views apart,
        // for example by the id of the view it is given.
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
    view = Utils.findRequiredView(source, R.id.mIvDelete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.mIvDelete, "field 'mIvDelete'", ImageView.class);
    mIvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvApply, "field 'mTvApply' and method 'onViewClicked'");
    target.mTvApply = Utils.castView(view, R.id.mTvApply, "field 'mTvApply'", TextView.class);
    mTvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRecycler, mLlOpen, mLlPrice and mLlSetHint get no listener. Only the field is set, and no
    // view is kept for unbind.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", TxMeaRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvClose, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.mTvClose, "field 'mTvClose'", TextView.class);
    mTvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOpen, "field 'mTvOpen' and method 'onViewClicked'");
    target.mTvOpen = Utils.castView(view, R.id.mTvOpen, "field 'mTvOpen'", TextView.class);
    mTvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvVideoCoin, "field 'mTvVideoCoin' and method 'onViewClicked'");
    target.mTvVideoCoin = Utils.castView(view, R.id.mTvVideoCoin, "field 'mTvVideoCoin'", TextView.class);
    mTvVideoCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOpen = Utils.findRequiredViewAsType(source, R.id.mLlOpen, "field 'mLlOpen'", LinearLayout.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.mLlPrice, "field 'mLlPrice'", LinearLayout.class);
    target.mLlSetHint = Utils.findRequiredViewAsType(source, R.id.mLlSetHint, "field 'mLlSetHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so this.target can be cleared at once. A second unbind then finds null
    // and throws.
    TxSmallVideoApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.mIvImg = null;
    target.mIvPlay = null;
    target.mIvDelete = null;
    target.mTvApply = null;
    target.mRecycler = null;
    target.mTvClose = null;
    target.mTvOpen = null;
    target.mTvVideoCoin = null;
    target.mLlOpen = null;
    target.mLlPrice = null;
    target.mLlSetHint = null;

    // Each listener is removed because its anonymous class refers to target; without this the
    // views would keep the activity reachable.
    mIvImgView.setOnClickListener(null);
    mIvImgView = null;
    mIvPlayView.setOnClickListener(null);
    mIvPlayView = null;
    mIvDeleteView.setOnClickListener(null);
    mIvDeleteView = null;
    mTvApplyView.setOnClickListener(null);
    mTvApplyView = null;
    mTvCloseView.setOnClickListener(null);
    mTvCloseView = null;
    mTvOpenView.setOnClickListener(null);
    mTvOpenView = null;
    mTvVideoCoinView.setOnClickListener(null);
    mTvVideoCoinView = null;
  }
}
