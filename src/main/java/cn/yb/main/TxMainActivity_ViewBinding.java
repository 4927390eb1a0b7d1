/*
 * Butter Knife binding for TxMainActivity (written by hand, as the build runs no annotation
 * processor): finds its 13 view fields by id and sends taps on 5 views to onClick. Every lookup is
 * required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yb.main.callUser.view.TxMatchRabLayout;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.TxHomeTabLayout;
import com.hn.library.view.group.TxMoveLinerLayout;
import com.hn.library.view.viewpager.TxNoScrollViewPager;
import com.sjkj.kl.R;

/**
 * Both constructors end up in the two-argument one, and the five saved View fields below are the
 * only clickable views; the other views are only assigned to the activity and need nothing to undo
 * but a null.
 */
public class TxMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null first thing in unbind, so a null here is how unbind
   * recognises a second call.
   */
  private TxMainActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields so that unbind can still
   * reach them to remove their listeners.
   */
  private View mRlMsgNoticeView;

  private View mTabHomeView;

  private View mTabCommunityView;

  private View mTabMsgView;

  private View mTabMineView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set; a view that is
   * not found makes the required lookup fail.
   */
  public TxMainActivity_ViewBinding(TxMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxMainActivity_ViewBinding(final TxMainActivity target, View source) {
    this.target = target;

    // One local is reused for the five views that carry a listener, because each is first looked
    // up, then cast, then given its listener.
    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", TxNoScrollViewPager.class);
    target.mMatchRabLayout = Utils.findRequiredViewAsType(source, R.id.mMatchRabLayout, "field 'mMatchRabLayout'", TxMatchRabLayout.class);
    // The lookup and the cast are separate steps because the same untyped view is also stored and
    // wired; the text names both the field and the method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.mRlMsgNotice, "field 'mRlMsgNotice' and method 'onClick'");
    target.mRlMsgNotice = Utils.castView(view, R.id.mRlMsgNotice, "field 'mRlMsgNotice'", RelativeLayout.class);
    mRlMsgNoticeView = view;
    // Butter Knife's debouncing listener drops another tap that arrives before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the tapped view, so onClick has to tell the
        // notice row and the four tabs apart by that view.
        target.onClick(p0);
      }
    });
    // The four bottom tabs follow the same pattern as the notice row: required lookup, cast to
    // TxHomeTabLayout, saved view, debounced tap.
    view = Utils.findRequiredView(source, R.id.mTabHome, "field 'mTabHome' and method 'onClick'");
    target.mTabHome = Utils.castView(view, R.id.mTabHome, "field 'mTabHome'", TxHomeTabLayout.class);
    mTabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTabCommunity, "field 'mTabCommunity' and method 'onClick'");
    target.mTabCommunity = Utils.castView(view, R.id.mTabCommunity, "field 'mTabCommunity'", TxHomeTabLayout.class);
    mTabCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTabMsg, "field 'mTabMsg' and method 'onClick'");
    target.mTabMsg = Utils.castView(view, R.id.mTabMsg, "field 'mTabMsg'", TxHomeTabLayout.class);
    mTabMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTabMine, "field 'mTabMine' and method 'onClick'");
    target.mTabMine = Utils.castView(view, R.id.mTabMine, "field 'mTabMine'", TxHomeTabLayout.class);
    mTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last six are plain typed lookups with no listener, so nothing else is kept for them.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
    target.mTvFreeChatGift = Utils.findRequiredViewAsType(source, R.id.mTvFreeChatGift, "field 'mTvFreeChatGift'", TextView.class);
    target.mRlHanging = Utils.findRequiredViewAsType(source, R.id.mRlHanging, "field 'mRlHanging'", TxMoveLinerLayout.class);
    target.mTvHangingOrder = Utils.findRequiredViewAsType(source, R.id.mTvHangingOrder, "field 'mTvHangingOrder'", TextView.class);
    target.mTvHangingDetail = Utils.findRequiredViewAsType(source, R.id.mTvHangingDetail, "field 'mTvHangingDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    TxMainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, so the activity keeps no reference to these
    // views after unbinding.
    target.mViewPager = null;
    target.mMatchRabLayout = null;
    target.mRlMsgNotice = null;
    target.mTabHome = null;
    target.mTabCommunity = null;
    target.mTabMsg = null;
    target.mTabMine = null;
    target.mIvImg = null;
    target.mTvNickName = null;
    target.mTvFreeChatGift = null;
    target.mRlHanging = null;
    target.mTvHangingOrder = null;
    target.mTvHangingDetail = null;

    // Listeners are removed through the saved views, since the activity's fields were already set
    // to null above.
    mRlMsgNoticeView.setOnClickListener(null);
    mRlMsgNoticeView = null;
    mTabHomeView.setOnClickListener(null);
    mTabHomeView = null;
    mTabCommunityView.setOnClickListener(null);
    mTabCommunityView = null;
    mTabMsgView.setOnClickListener(null);
    mTabMsgView = null;
    mTabMineView.setOnClickListener(null);
    mTabMineView = null;
  }
}
