/*
 * Butter Knife binding for TxUserTaskActivity (written by hand, as the build runs no annotation
 * processor): finds its 17 view fields by id and sends taps on 2 views to onViewClicked. Every
 * lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.sjkj.kl.R;

/**
 * Holds the target activity and the two views that were given click listeners. The target
 * reference also marks whether the bindings are still live, which unbind checks before clearing
 * anything.
 */
public class TxUserTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. Null therefore means the bindings have
   * already been cleared.
   */
  private TxUserTaskActivity target;

  /**
   * Kept only so unbind can detach the sign button's listener. The activity's own mTvSign field is
   * nulled separately.
   */
  private View mTvSignView;

  /**
   * The toolbar back button gets a listener but no field on the activity, so this is the binding's
   * only reference to it.
   */
  private View mIvToolbarBackView;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set.
   * Otherwise every required lookup below fails.
   */
  public TxUserTaskActivity_ViewBinding(TxUserTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws while binding. Any fields assigned before that
   * point stay set on the target.
   */
  public TxUserTaskActivity_ViewBinding(final TxUserTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.mTvToolbarTitle, "field 'mTvToolbarTitle'", AppCompatTextView.class);
    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvUserCoinAndInterger = Utils.findRequiredViewAsType(source, R.id.mTvUserCoinAndInterger, "field 'mTvUserCoinAndInterger'", TxSkinTextView.class);
    target.mTvUserCoinAndIntergerNum = Utils.findRequiredViewAsType(source, R.id.mTvUserCoinAndIntergerNum, "field 'mTvUserCoinAndIntergerNum'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mLlContent, "field 'mLlContent'", LinearLayout.class);
    target.mRlSign = Utils.findRequiredViewAsType(source, R.id.mRlSign, "field 'mRlSign'", RelativeLayout.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.mTvSign, "field 'mTvSign' and method 'onViewClicked'");
    target.mTvSign = Utils.castView(view, R.id.mTvSign, "field 'mTvSign'", TextView.class);
    mTvSignView = view;
    // Taps pass through a debouncing listener, so a burst of rapid taps reaches the activity as
    // fewer calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click targets call the same onViewClicked, which has to tell them apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    target.mTvSignDay = Utils.findRequiredViewAsType(source, R.id.mTvSignDay, "field 'mTvSignDay'", TextView.class);
    target.mRecyclerSign = Utils.findRequiredViewAsType(source, R.id.mRecyclerSign, "field 'mRecyclerSign'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    // The field mLoadLayout is bound from the id R.id.loading. Renaming either one does not rename
    // the other.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mLlAccostContent = Utils.findRequiredViewAsType(source, R.id.mLlAccostContent, "field 'mLlAccostContent'", LinearLayout.class);
    target.mTvAccostHave = Utils.findRequiredViewAsType(source, R.id.mTvAccostHave, "field 'mTvAccostHave'", TextView.class);
    target.mTvAccostTime = Utils.findRequiredViewAsType(source, R.id.mTvAccostTime, "field 'mTvAccostTime'", TextView.class);
    target.mTvAccostLimit = Utils.findRequiredViewAsType(source, R.id.mTvAccostLimit, "field 'mTvAccostLimit'", TextView.class);
    // The description mentions only the method, because this view has no field to fill.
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
    TxUserTaskActivity target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so an exception partway through still
    // leaves the binding marked as cleared.
    this.target = null;

    target.mTvToolbarTitle = null;
    target.mViewTop = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvUserCoinAndInterger = null;
    target.mTvUserCoinAndIntergerNum = null;
    target.mLlContent = null;
    target.mRlSign = null;
    target.mTvSign = null;
    target.mTvSignDay = null;
    target.mRecyclerSign = null;
    target.mScrollView = null;
    target.mLoadLayout = null;
    target.mLlAccostContent = null;
    target.mTvAccostHave = null;
    target.mTvAccostTime = null;
    target.mTvAccostLimit = null;

    // Listeners are removed through the views stored here, since the target's fields were already
    // nulled above.
    mTvSignView.setOnClickListener(null);
    mTvSignView = null;
    mIvToolbarBackView.setOnClickListener(null);
    mIvToolbarBackView = null;
  }
}
