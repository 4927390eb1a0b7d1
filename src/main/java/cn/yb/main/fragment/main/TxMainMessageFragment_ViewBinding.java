/*
 * Connects views in a fragment's layout to fields of TxMainMessageFragment, and sends clicks from
 * seven of those views to the fragment's single onViewClicked method, which must tell them apart
 * by the View it receives. The constructor looks up every id under source and assigns the fields.
 * It also keeps its own reference to each clickable view. unbind later uses those references to
 * remove the listeners and clear the fragment's fields, and it can succeed only once.
 */
package cn.yb.main.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.angcyo.tablayout.DslTabLayout;
import com.sjkj.kl.R;

public class TxMainMessageFragment_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null means the bindings were already cleared, and
   * unbind checks for that.
   */
  private TxMainMessageFragment target;

  /**
   * Each clickable view is kept here, not read back from the fragment, because four of them have
   * no fragment field and unbind still has to detach their listeners.
   */
  private View mTvNeglectView;

  private View mTvOnlineOpenView;

  private View mIvOnlineOverView;

  private View mTvNotifyOpenView;

  private View mIvCloseView;

  private View mTvLoginView;

  private View mIvRedCanGetView;

  public TxMainMessageFragment_ViewBinding(TxMainMessageFragment target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType throws IllegalStateException if the id is missing under
    // source or has the wrong class, and the message quotes the description string. So every id
    // listed here must exist in the inflated layout.
    target.mRlNotify = Utils.findRequiredViewAsType(source, R.id.mRlNotify, "field 'mRlNotify'", LinearLayout.class);
    target.mLlNetHint = Utils.findRequiredViewAsType(source, R.id.mLlNetHint, "field 'mLlNetHint'", LinearLayout.class);
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", DslTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mLlOnlineOpen = Utils.findRequiredViewAsType(source, R.id.mLlOnlineOpen, "field 'mLlOnlineOpen'", LinearLayout.class);
    // Views that are both fields and click targets are found once, then cast for the field. The
    // raw View is stored so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.mTvNeglect, "field 'mTvNeglect' and method 'onViewClicked'");
    target.mTvNeglect = Utils.castView(view, R.id.mTvNeglect, "field 'mTvNeglect'", ImageView.class);
    mTvNeglectView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOnlineOpen, "field 'mTvOnlineOpen' and method 'onViewClicked'");
    target.mTvOnlineOpen = Utils.castView(view, R.id.mTvOnlineOpen, "field 'mTvOnlineOpen'", TextView.class);
    mTvOnlineOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCountTime = Utils.findRequiredViewAsType(source, R.id.mTvCountTime, "field 'mTvCountTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvOnlineOver, "field 'mIvOnlineOver' and method 'onViewClicked'");
    target.mIvOnlineOver = Utils.castView(view, R.id.mIvOnlineOver, "field 'mIvOnlineOver'", LinearLayout.class);
    mIvOnlineOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views only get a click handler, so the lookup description mentions the
    // method but no field.
    view = Utils.findRequiredView(source, R.id.mTvNotifyOpen, "method 'onViewClicked'");
    mTvNotifyOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    mIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvLogin, "method 'onViewClicked'");
    mTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRedCanGet, "method 'onViewClicked'");
    mIvRedCanGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TxMainMessageFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNotify = null;
    target.mLlNetHint = null;
    target.mSlidTab = null;
    target.mViewPager = null;
    target.mLlOnlineOpen = null;
    target.mTvNeglect = null;
    target.mTvOnlineOpen = null;
    target.mTvCountTime = null;
    target.mIvOnlineOver = null;

    // Each anonymous listener holds the fragment, so removing the listeners stops detached views
    // from calling onViewClicked after unbind.
    mTvNeglectView.setOnClickListener(null);
    mTvNeglectView = null;
    mTvOnlineOpenView.setOnClickListener(null);
    mTvOnlineOpenView = null;
    mIvOnlineOverView.setOnClickListener(null);
    mIvOnlineOverView = null;
    mTvNotifyOpenView.setOnClickListener(null);
    mTvNotifyOpenView = null;
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
    mTvLoginView.setOnClickListener(null);
    mTvLoginView = null;
    mIvRedCanGetView.setOnClickListener(null);
    mIvRedCanGetView = null;
  }
}
