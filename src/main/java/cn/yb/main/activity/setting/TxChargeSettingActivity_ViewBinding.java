/*
 * Connects TxChargeSettingActivity's annotated fields to views found under a root view and routes
 * clicks on the seven tappable views to onViewClicked. The one-argument constructor uses the
 * activity's decor view as the root, so the content layout must already be set. The tappable views
 * are kept in private fields so unbind can detach their listeners; unbind clears the activity's
 * fields and may run only once.
 */
package cn.yb.main.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxChargeSettingActivity_ViewBinding implements Unbinder {
  private TxChargeSettingActivity target;

  /**
   * Only views with click handlers are kept here; mTvContent, mLlOpen and mLlPrice are bound
   * without a listener and need no reference for unbind.
   */
  private View mTvMessageCoinView;
  private View mIvVoiceSetView;
  private View mTvVoiceCoinView;
  private View mIvVideoSetView;
  private View mTvVideoCoinView;
  private View mIvMeetingOpenView;
  private View mTvMeetVideoCoinView;

  public TxChargeSettingActivity_ViewBinding(TxChargeSettingActivity target) {
    // Looking up views from the decor view works only once the activity's layout has been inflated
    // into its window.
    this(target, target.getWindow().getDecorView());
  }

  public TxChargeSettingActivity_ViewBinding(final TxChargeSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView fails if the view is not the declared type, so a layout change that drops or
    // retypes a view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.mTvMessageCoin, "field 'mTvMessageCoin' and method 'onViewClicked'");
    target.mTvMessageCoin = Utils.castView(view, R.id.mTvMessageCoin, "field 'mTvMessageCoin'", TextView.class);
    mTvMessageCoinView = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a fast
    // double tap reaches onViewClicked once; this matters for the switches, which send a toggle
    // request per click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvVoiceSet, "field 'mIvVoiceSet' and method 'onViewClicked'");
    target.mIvVoiceSet = Utils.castView(view, R.id.mIvVoiceSet, "field 'mIvVoiceSet'", ImageView.class);
    mIvVoiceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvVoiceCoin, "field 'mTvVoiceCoin' and method 'onViewClicked'");
    target.mTvVoiceCoin = Utils.castView(view, R.id.mTvVoiceCoin, "field 'mTvVoiceCoin'", TextView.class);
    mTvVoiceCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvVideoSet, "field 'mIvVideoSet' and method 'onViewClicked'");
    target.mIvVideoSet = Utils.castView(view, R.id.mIvVideoSet, "field 'mIvVideoSet'", ImageView.class);
    mIvVideoSetView = view;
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
    // Display-only views are found and cast in one call and get no listener.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvMeetingOpen, "field 'mIvMeetingOpen' and method 'onViewClicked'");
    target.mIvMeetingOpen = Utils.castView(view, R.id.mIvMeetingOpen, "field 'mIvMeetingOpen'", ImageView.class);
    mIvMeetingOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOpen = Utils.findRequiredViewAsType(source, R.id.mLlOpen, "field 'mLlOpen'", LinearLayout.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.mLlPrice, "field 'mLlPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvMeetVideoCoin, "field 'mTvMeetVideoCoin' and method 'onViewClicked'");
    target.mTvMeetVideoCoin = Utils.castView(view, R.id.mTvMeetVideoCoin, "field 'mTvMeetVideoCoin'", TextView.class);
    mTvMeetVideoCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxChargeSettingActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails fast before touching the already
    // cleared fields.
    this.target = null;

    target.mTvMessageCoin = null;
    target.mIvVoiceSet = null;
    target.mTvVoiceCoin = null;
    target.mIvVideoSet = null;
    target.mTvVideoCoin = null;
    target.mTvContent = null;
    target.mIvMeetingOpen = null;
    target.mLlOpen = null;
    target.mLlPrice = null;
    target.mTvMeetVideoCoin = null;

    // Listeners are removed because each one captures the activity; leaving them on the views
    // would keep it reachable after unbind.
    mTvMessageCoinView.setOnClickListener(null);
    mTvMessageCoinView = null;
    mIvVoiceSetView.setOnClickListener(null);
    mIvVoiceSetView = null;
    mTvVoiceCoinView.setOnClickListener(null);
    mTvVoiceCoinView = null;
    mIvVideoSetView.setOnClickListener(null);
    mIvVideoSetView = null;
    mTvVideoCoinView.setOnClickListener(null);
    mTvVideoCoinView = null;
    mIvMeetingOpenView.setOnClickListener(null);
    mIvMeetingOpenView = null;
    mTvMeetVideoCoinView.setOnClickListener(null);
    mTvMeetVideoCoinView = null;
  }
}
