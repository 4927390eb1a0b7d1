/*
 * Connects TxFemaleTaskDialog's bound view fields and its onViewClicked handler to views found
 * under a given root view, and undoes this in unbind. The constructor expects a root that contains
 * every id, because each lookup is required. The three clickable views are also kept here so
 * unbind can detach their listeners. unbind may run only once per binding.
 */
package cn.yb.main.dialog.userhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.sjkj.kl.R;

public class TxFemaleTaskDialog_ViewBinding implements Unbinder {
  private TxFemaleTaskDialog target;

  private View mTvTaskCurrentView;

  private View mTvReplyView;

  private View mIvCloseView;

  @UiThread
  public TxFemaleTaskDialog_ViewBinding(final TxFemaleTaskDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type. The description string is used only in that message.
    target.mIvLight = Utils.findRequiredViewAsType(source, R.id.mIvLight, "field 'mIvLight'", ImageView.class);
    target.mTvTaskReward = Utils.findRequiredViewAsType(source, R.id.mTvTaskReward, "field 'mTvTaskReward'", TextView.class);
    target.mTvFullWithdraw = Utils.findRequiredViewAsType(source, R.id.mTvFullWithdraw, "field 'mTvFullWithdraw'", SuperTextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mIvTaskProgress = Utils.findRequiredViewAsType(source, R.id.mIvTaskProgress, "field 'mIvTaskProgress'", ImageView.class);
    target.mTvCurrentReward = Utils.findRequiredViewAsType(source, R.id.mTvCurrentReward, "field 'mTvCurrentReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvTaskCurrent, "field 'mTvTaskCurrent' and method 'onViewClicked'");
    target.mTvTaskCurrent = Utils.castView(view, R.id.mTvTaskCurrent, "field 'mTvTaskCurrent'", TextView.class);
    mTvTaskCurrentView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked,
    // which switches on the view id. The same setup repeats for mTvReply and mIvClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvReply, "field 'mTvReply' and method 'onViewClicked'");
    target.mTvReply = Utils.castView(view, R.id.mTvReply, "field 'mTvReply'", TextView.class);
    mTvReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    mIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TxFemaleTaskDialog target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLight = null;
    target.mTvTaskReward = null;
    target.mTvFullWithdraw = null;
    target.mRecycler = null;
    target.mIvTaskProgress = null;
    target.mTvCurrentReward = null;
    target.mTvTaskCurrent = null;
    target.mTvReply = null;
    target.mIvClose = null;

    // Removing the listeners stops the views from holding the dialog through their click
    // callbacks.
    mTvTaskCurrentView.setOnClickListener(null);
    mTvTaskCurrentView = null;
    mTvReplyView.setOnClickListener(null);
    mTvReplyView = null;
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
  }
}
