/*
 * Butter Knife binding for TxSettingActivity (written by hand, as the build runs no annotation
 * processor): finds its 15 view fields by id and sends taps on 20 views to onViewClicked. Every
 * lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

/**
 * Keeps the target and every view that got a click listener, so unbind can both clear the
 * activity's fields and detach the listeners.
 */
public class TxSettingActivity_ViewBinding implements Unbinder {
  /**
   * Also acts as the bound/unbound flag: unbind sets it to null and refuses to run when it is
   * already null.
   */
  private TxSettingActivity target;

  /**
   * Each of these View fields holds a view with a click listener. It is kept only so unbind can
   * remove that listener; the activity has no field for some of them.
   */
  private View mTvTeenagerView;

  private View mIvNotifySetView;

  private View mIvRabSetView;

  private View mTvSystemPermissionView;

  private View mTvBindInviteCodeView;

  private View mTvEditWxView;

  private View mTvChargeSetView;

  private View mTvCacheSetView;

  private View mTvUserShareView;

  private View mTvBindStateView;

  private View mTvUserMsgView;

  private View mTvBoysAccostView;

  private View mTvAccountSetView;

  private View mTvLogoutView;

  private View mTvPrivateSetView;

  private View mTvBlackSetView;

  private View mTvUserRuleView;

  private View mTvPrivateRuleView;

  private View mTvBeautySetView;

  private View mTvAboutSetView;

  /**
   * Searches from the window's decor view, so any id anywhere in the activity's window can be
   * found.
   */
  public TxSettingActivity_ViewBinding(TxSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is not in the layout, and the description string names
   * the field or method in that error. So a renamed or removed id fails here at bind time rather
   * than later as a null field.
   */
  public TxSettingActivity_ViewBinding(final TxSettingActivity target, View source) {
    this.target = target;

    View view;
    // The pattern repeated below: find the view, check its type with castView, store it on the
    // activity, keep it for unbind, and attach a debouncing listener. Butter Knife's debouncing
    // drops a tap that comes while an earlier tap from any such listener is still waiting, so
    // quick double taps trigger only one action.
    view = Utils.findRequiredView(source, R.id.mTvTeenager, "field 'mTvTeenager' and method 'onViewClicked'");
    target.mTvTeenager = Utils.castView(view, R.id.mTvTeenager, "field 'mTvTeenager'", TextView.class);
    mTvTeenagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same onViewClicked, which has to tell the views apart by their
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvNotifySet, "field 'mIvNotifySet' and method 'onViewClicked'");
    target.mIvNotifySet = Utils.castView(view, R.id.mIvNotifySet, "field 'mIvNotifySet'", ImageView.class);
    mIvNotifySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRabSet, "field 'mIvRabSet' and method 'onViewClicked'");
    // castView checks the view against ImageView; a different view type at this id makes binding
    // throw instead of causing a later ClassCastException.
    target.mIvRabSet = Utils.castView(view, R.id.mIvRabSet, "field 'mIvRabSet'", ImageView.class);
    mIvRabSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSystemPermission, "field 'mTvSystemPermission' and method 'onViewClicked'");
    target.mTvSystemPermission = Utils.castView(view, R.id.mTvSystemPermission, "field 'mTvSystemPermission'", TextView.class);
    mTvSystemPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBindInviteCode, "field 'mTvBindInviteCode' and method 'onViewClicked'");
    target.mTvBindInviteCode = Utils.castView(view, R.id.mTvBindInviteCode, "field 'mTvBindInviteCode'", TextView.class);
    mTvBindInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvEditWx, "field 'mTvEditWx' and method 'onViewClicked'");
    target.mTvEditWx = Utils.castView(view, R.id.mTvEditWx, "field 'mTvEditWx'", TextView.class);
    mTvEditWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvChargeSet, "field 'mTvChargeSet' and method 'onViewClicked'");
    target.mTvChargeSet = Utils.castView(view, R.id.mTvChargeSet, "field 'mTvChargeSet'", TextView.class);
    mTvChargeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCacheSet, "field 'mTvCacheSet' and method 'onViewClicked'");
    target.mTvCacheSet = Utils.castView(view, R.id.mTvCacheSet, "field 'mTvCacheSet'", TextView.class);
    mTvCacheSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvUserShare, "field 'mTvUserShare' and method 'onViewClicked'");
    target.mTvUserShare = Utils.castView(view, R.id.mTvUserShare, "field 'mTvUserShare'", TextView.class);
    mTvUserShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBindState, "field 'mTvBindState' and method 'onViewClicked'");
    target.mTvBindState = Utils.castView(view, R.id.mTvBindState, "field 'mTvBindState'", TextView.class);
    mTvBindStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvUserMsg, "field 'mTvUserMsg' and method 'onViewClicked'");
    target.mTvUserMsg = Utils.castView(view, R.id.mTvUserMsg, "field 'mTvUserMsg'", TextView.class);
    mTvUserMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are bound as fields only. They get no listener, so no View field is kept
    // for them and unbind just nulls the activity fields.
    target.mRlRabOpen = Utils.findRequiredViewAsType(source, R.id.mRlRabOpen, "field 'mRlRabOpen'", RelativeLayout.class);
    target.mRlBoyAccost = Utils.findRequiredViewAsType(source, R.id.mRlBoyAccost, "field 'mRlBoyAccost'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvBoysAccost, "field 'mTvBoysAccost' and method 'onViewClicked'");
    // Despite its Tv prefix, this field is cast to ImageView, so the layout must have an ImageView
    // at this id.
    target.mTvBoysAccost = Utils.castView(view, R.id.mTvBoysAccost, "field 'mTvBoysAccost'", ImageView.class);
    mTvBoysAccostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last field-only binding; the activity can read it, but taps on it are not routed
    // anywhere.
    target.mLlBindInvite = Utils.findRequiredViewAsType(source, R.id.mLlBindInvite, "field 'mLlBindInvite'", LinearLayout.class);
    // From here on, views are bound for clicks only. Their description mentions just the method,
    // and the activity has no field for them; the view is kept only so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.mTvAccountSet, "method 'onViewClicked'");
    mTvAccountSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping this goes through the same onViewClicked as the rest; no separate handler is
    // attached here.
    view = Utils.findRequiredView(source, R.id.mTvLogout, "method 'onViewClicked'");
    mTvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPrivateSet, "method 'onViewClicked'");
    mTvPrivateSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBlackSet, "method 'onViewClicked'");
    mTvBlackSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvUserRule, "method 'onViewClicked'");
    mTvUserRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPrivateRule, "method 'onViewClicked'");
    mTvPrivateRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBeautySet, "method 'onViewClicked'");
    mTvBeautySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener; a view added to this binding also needs its listener removed and its field
    // nulled in unbind, or the listener keeps the activity reachable from the view.
    view = Utils.findRequiredView(source, R.id.mTvAboutSet, "method 'onViewClicked'");
    mTvAboutSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the field can be cleared before any of the work below.
    TxSettingActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor. Code that runs after unbind and reads
    // these fields will get null.
    target.mTvTeenager = null;
    target.mIvNotifySet = null;
    target.mIvRabSet = null;
    target.mTvSystemPermission = null;
    target.mTvBindInviteCode = null;
    target.mTvEditWx = null;
    target.mTvChargeSet = null;
    target.mTvCacheSet = null;
    target.mTvUserShare = null;
    target.mTvBindState = null;
    target.mTvUserMsg = null;
    target.mRlRabOpen = null;
    target.mRlBoyAccost = null;
    target.mTvBoysAccost = null;
    target.mLlBindInvite = null;

    // Each kept view loses its listener, which held a reference to the activity, and the kept
    // reference is dropped as well.
    mTvTeenagerView.setOnClickListener(null);
    mTvTeenagerView = null;
    mIvNotifySetView.setOnClickListener(null);
    mIvNotifySetView = null;
    mIvRabSetView.setOnClickListener(null);
    mIvRabSetView = null;
    mTvSystemPermissionView.setOnClickListener(null);
    mTvSystemPermissionView = null;
    mTvBindInviteCodeView.setOnClickListener(null);
    mTvBindInviteCodeView = null;
    mTvEditWxView.setOnClickListener(null);
    mTvEditWxView = null;
    mTvChargeSetView.setOnClickListener(null);
    mTvChargeSetView = null;
    mTvCacheSetView.setOnClickListener(null);
    mTvCacheSetView = null;
    mTvUserShareView.setOnClickListener(null);
    mTvUserShareView = null;
    mTvBindStateView.setOnClickListener(null);
    mTvBindStateView = null;
    mTvUserMsgView.setOnClickListener(null);
    mTvUserMsgView = null;
    // mTvBoysAccost is the only one of the views also stored as a field that is bound after the
    // two layouts; its listener is removed here with the others.
    mTvBoysAccostView.setOnClickListener(null);
    mTvBoysAccostView = null;
    mTvAccountSetView.setOnClickListener(null);
    mTvAccountSetView = null;
    mTvLogoutView.setOnClickListener(null);
    mTvLogoutView = null;
    mTvPrivateSetView.setOnClickListener(null);
    mTvPrivateSetView = null;
    mTvBlackSetView.setOnClickListener(null);
    mTvBlackSetView = null;
    mTvUserRuleView.setOnClickListener(null);
    mTvUserRuleView = null;
    mTvPrivateRuleView.setOnClickListener(null);
    mTvPrivateRuleView = null;
    mTvBeautySetView.setOnClickListener(null);
    mTvBeautySetView = null;
    // Clears the last kept view; after this, the binding holds no view and no activity.
    mTvAboutSetView.setOnClickListener(null);
    mTvAboutSetView = null;
  }
}
