/*
 * Connects the views of TxMainMineFragment's layout to its fields, and routes clicks from thirteen
 * views to one onViewClicked method, which tells them apart by the View it receives. The
 * constructor resolves every id under source in a fixed order: fields are assigned, and clickable
 * views also get a debouncing listener and are stored here. unbind reverses this by clearing the
 * fragment's fields first, then detaching and dropping each stored view's listener. A second call
 * to unbind throws, so the fragment must call it exactly once, after the constructor.
 */
package cn.yb.main.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxObservableScrollView;
import com.sjkj.kl.R;

public class TxMainMineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and a null value is the marker unbind uses to reject a repeat
   * call.
   */
  private TxMainMineFragment target;

  /**
   * These view references exist only so unbind can remove the listeners. The last four (mTvEdit,
   * mTvCommunity, mRlCoin, mRlIntegral) have no matching field on the fragment, so these fields
   * are their only handle.
   */
  private View mIvAvatarView;

  private View mTvFollowNumView;

  private View mTvFriendNumView;

  private View mTvFansNumView;

  private View mTvOpenVipView;

  private View mTvCertifyCenterView;

  private View mTvGuardView;

  private View mTvFamilyView;

  private View mTvGrowUpCenterView;

  private View mTvEditView;

  private View mTvCommunityView;

  private View mRlCoinView;

  private View mRlIntegralView;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding one with a
   * different class, makes construction throw IllegalStateException. In that case the fragment
   * stays partly bound and none of the later listeners are attached.
   */
  public TxMainMineFragment_ViewBinding(TxMainMineFragment target, View source) {
    this.target = target;

    View view;
    // The pattern is find once, cast for the fragment field, keep the raw View, then attach the
    // listener. Adding a new clickable field means doing all four steps and matching steps in
    // unbind.
    view = Utils.findRequiredView(source, R.id.mIvAvatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.mIvAvatar, "field 'mIvAvatar'", ImageView.class);
    mIvAvatarView = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so double
    // taps on the avatar give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are display-only: they are assigned to fields but get no listener, so unbind
    // only nulls the field.
    target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.mIvFrame, "field 'mIvFrame'", FrescoImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvFollowNum, "field 'mTvFollowNum' and method 'onViewClicked'");
    target.mTvFollowNum = Utils.castView(view, R.id.mTvFollowNum, "field 'mTvFollowNum'", TextView.class);
    mTvFollowNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFriendNum, "field 'mTvFriendNum' and method 'onViewClicked'");
    target.mTvFriendNum = Utils.castView(view, R.id.mTvFriendNum, "field 'mTvFriendNum'", TextView.class);
    mTvFriendNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFansNum, "field 'mTvFansNum' and method 'onViewClicked'");
    target.mTvFansNum = Utils.castView(view, R.id.mTvFansNum, "field 'mTvFansNum'", TextView.class);
    mTvFansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the plain numbers in mTvCoin and mTvIntegral only display values. Clicks for that area
    // are bound to the containers mRlCoin and mRlIntegral further down.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.mTvIntegral, "field 'mTvIntegral'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLlRecharge = Utils.findRequiredViewAsType(source, R.id.mLlRecharge, "field 'mLlRecharge'", RelativeLayout.class);
    target.mIvFirstRecharge = Utils.findRequiredViewAsType(source, R.id.mIvFirstRecharge, "field 'mIvFirstRecharge'", TextView.class);
    // mTvOpenVip is both a field and a click target, while the hint and content views near it are
    // display-only.
    view = Utils.findRequiredView(source, R.id.mTvOpenVip, "field 'mTvOpenVip' and method 'onViewClicked'");
    target.mTvOpenVip = Utils.castView(view, R.id.mTvOpenVip, "field 'mTvOpenVip'", TextView.class);
    mTvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOpenVipHint = Utils.findRequiredViewAsType(source, R.id.mTvOpenVipHint, "field 'mTvOpenVipHint'", TextView.class);
    target.mLlVipContent = Utils.findRequiredViewAsType(source, R.id.mLlVipContent, "field 'mLlVipContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCertifyCenter, "field 'mTvCertifyCenter' and method 'onViewClicked'");
    target.mTvCertifyCenter = Utils.castView(view, R.id.mTvCertifyCenter, "field 'mTvCertifyCenter'", TextView.class);
    mTvCertifyCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvGuard, "field 'mTvGuard' and method 'onViewClicked'");
    target.mTvGuard = Utils.castView(view, R.id.mTvGuard, "field 'mTvGuard'", TextView.class);
    mTvGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFamily, "field 'mTvFamily' and method 'onViewClicked'");
    target.mTvFamily = Utils.castView(view, R.id.mTvFamily, "field 'mTvFamily'", TextView.class);
    mTvFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlEditDataRed = Utils.findRequiredViewAsType(source, R.id.mRlEditDataRed, "field 'mRlEditDataRed'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvGrowUpCenter, "field 'mTvGrowUpCenter' and method 'onViewClicked'");
    target.mTvGrowUpCenter = Utils.castView(view, R.id.mTvGrowUpCenter, "field 'mTvGrowUpCenter'", TextView.class);
    mTvGrowUpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", LinearLayout.class);
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.mTvTopText, "field 'mTvTopText'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", TxObservableScrollView.class);
    // The remaining four views are click-only. The fragment keeps no field for them, so
    // onViewClicked can only recognise them by the clicked View or its id.
    view = Utils.findRequiredView(source, R.id.mTvEdit, "method 'onViewClicked'");
    mTvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommunity, "method 'onViewClicked'");
    mTvCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlCoin, "method 'onViewClicked'");
    mRlCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlIntegral, "method 'onViewClicked'");
    mRlIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TxMainMineFragment target = this.target;
    // Throws on a second call, because by then target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that a nested or repeated unbind hits the check above
    // instead of running a second time.
    this.target = null;

    // Nulling the fragment's fields means code that touches views after unbind fails at once with
    // a NullPointerException, instead of working on detached views.
    target.mIvAvatar = null;
    target.mIvFrame = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvFollowNum = null;
    target.mTvFriendNum = null;
    target.mTvFansNum = null;
    target.mTvCoin = null;
    target.mTvIntegral = null;
    target.mRecycler = null;
    target.mLlRecharge = null;
    target.mIvFirstRecharge = null;
    target.mTvOpenVip = null;
    target.mTvOpenVipHint = null;
    target.mLlVipContent = null;
    target.mTvCertifyCenter = null;
    target.mTvGuard = null;
    target.mTvFamily = null;
    target.mRlEditDataRed = null;
    target.mTvGrowUpCenter = null;
    target.mTopBar = null;
    target.mTvTopText = null;
    target.mScrollView = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the fragment, so a view outliving unbind would otherwise still forward clicks to it.
    mIvAvatarView.setOnClickListener(null);
    mIvAvatarView = null;
    mTvFollowNumView.setOnClickListener(null);
    mTvFollowNumView = null;
    mTvFriendNumView.setOnClickListener(null);
    mTvFriendNumView = null;
    mTvFansNumView.setOnClickListener(null);
    mTvFansNumView = null;
    mTvOpenVipView.setOnClickListener(null);
    mTvOpenVipView = null;
    mTvCertifyCenterView.setOnClickListener(null);
    mTvCertifyCenterView = null;
    mTvGuardView.setOnClickListener(null);
    mTvGuardView = null;
    mTvFamilyView.setOnClickListener(null);
    mTvFamilyView = null;
    mTvGrowUpCenterView.setOnClickListener(null);
    mTvGrowUpCenterView = null;
    mTvEditView.setOnClickListener(null);
    mTvEditView = null;
    mTvCommunityView.setOnClickListener(null);
    mTvCommunityView = null;
    mRlCoinView.setOnClickListener(null);
    mRlCoinView = null;
    mRlIntegralView.setOnClickListener(null);
    mRlIntegralView = null;
  }
}
