/*
 * Finds every view the home fragment needs in an inflated layout, stores most of them in the
 * fragment's fields and attaches click listeners to a set of them. All these listeners call the
 * fragment's single onViewClicked method with the clicked view, so that method tells the views
 * apart. Each clickable view is also kept in a private field of this class, because unbind has to
 * detach its listener after the fragment's own fields have been nulled. The constructor must run
 * first and unbind once; a second unbind throws.
 */
package cn.yb.main.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yb.main.widget.TxStackAvatarCarouselView;
import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.scollorlayout.ScrollableLayout;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sjkj.kl.R;

public class TxHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which makes it the marker that tells unbind
   * whether the bindings were already cleared.
   */
  private TxHomeFragment target;

  /**
   * Each of the fifteen view fields below holds one view that got a click listener, kept only so
   * unbind can remove that listener later; four of them hold views that have no matching field in
   * the fragment.
   */
  private View view7f09031d;

  private View view7f09031e;

  private View view7f0902d5;

  private View view7f090412;

  private View view7f0902f6;

  private View view7f090273;

  private View view7f09029a;

  private View view7f090309;

  private View view7f09043b;

  private View view7f09026a;

  private View view7f09032e;

  private View view7f090413;

  private View view7f090414;

  private View view7f090425;

  private View view7f09031f;

  /**
   * Any id missing from the layout, or a view of the wrong class, makes the lookup throw at once,
   * so the fragment never runs with some fields filled and others left null.
   */
  public TxHomeFragment_ViewBinding(final TxHomeFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view: it is found once, cast into the fragment's
    // field, saved here and then given its listener.
    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", DslTabLayout.class);
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.mTvTab1, "field 'mTvTab1'", TextView.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.mTvTab2, "field 'mTvTab2'", TextView.class);
    target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.mTvTab3, "field 'mTvTab3'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mIvTopChatImg = Utils.findRequiredViewAsType(source, R.id.mIvTopChatImg, "field 'mIvTopChatImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", QMUISpanTouchFixTextView.class);
    // findRequiredView followed by castView is the two-step form used for views that need both a
    // typed field and a listener; the plain views above use the one-step findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.mIvTvHead, "field 'mIvTvHead' and method 'onViewClicked'");
    target.mIvTvHead = Utils.castView(view, R.id.mIvTvHead, "field 'mIvTvHead'", FrescoImageView.class);
    view7f09031d = view;
    // The debouncing listener drops repeat taps that come in before the last click was handled, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the raw view, so onViewClicked has to branch on the view's id to tell this head
        // image apart from the other clickable views.
        target.onViewClicked(v);
      }
    });
    target.mTvLockTime = Utils.findRequiredViewAsType(source, R.id.mTvLockTime, "field 'mTvLockTime'", SuperTextView.class);
    target.mSVGATvImage = Utils.findRequiredViewAsType(source, R.id.mSVGATvImage, "field 'mSVGATvImage'", SVGAImageView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.mLlHead, "field 'mLlHead'", RelativeLayout.class);
    target.mRlTvEmpty = Utils.findRequiredViewAsType(source, R.id.mRlTvEmpty, "field 'mRlTvEmpty'", RelativeLayout.class);
    target.mRlTv = Utils.findRequiredViewAsType(source, R.id.mRlTv, "field 'mRlTv'", RelativeLayout.class);
    target.mLlTv = Utils.findRequiredViewAsType(source, R.id.mLlTv, "field 'mLlTv'", LinearLayout.class);
    target.mLlFun = Utils.findRequiredViewAsType(source, R.id.mLlFun, "field 'mLlFun'", LinearLayout.class);
    // Same pattern as the head image: typed field, saved view for unbind, and a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.mIvTvRule, "field 'mIvTvRule' and method 'onViewClicked'");
    target.mIvTvRule = Utils.castView(view, R.id.mIvTvRule, "field 'mIvTvRule'", ImageView.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlAccostAnim = Utils.findRequiredViewAsType(source, R.id.mRlAccostAnim, "field 'mRlAccostAnim'", TxAccostAnimLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvRank, "field 'mIvRank' and method 'onViewClicked'");
    target.mIvRank = Utils.castView(view, R.id.mIvRank, "field 'mIvRank'", ImageView.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlFamilySquare, "field 'mRlFamilySquare' and method 'onViewClicked'");
    target.mRlFamilySquare = Utils.castView(view, R.id.mRlFamilySquare, "field 'mRlFamilySquare'", RelativeLayout.class);
    view7f090412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearch, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.mIvSearch, "field 'mIvSearch'", ImageView.class);
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvGirlTask, "field 'mIvGirlTask' and method 'onViewClicked'");
    target.mIvGirlTask = Utils.castView(view, R.id.mIvGirlTask, "field 'mIvGirlTask'", ImageView.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvKnow, "field 'mIvKnow' and method 'onViewClicked'");
    target.mIvKnow = Utils.castView(view, R.id.mIvKnow, "field 'mIvKnow'", TextView.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The free-match hint container and its text are bound without listeners, so taps on them
    // reach no handler here.
    target.mRlFreeMatchHint = Utils.findRequiredViewAsType(source, R.id.mRlFreeMatchHint, "field 'mRlFreeMatchHint'", RelativeLayout.class);
    target.mTvFreeMatchHint = Utils.findRequiredViewAsType(source, R.id.mTvFreeMatchHint, "field 'mTvFreeMatchHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvTaskCenter, "field 'mIvTaskCenter' and method 'onViewClicked'");
    target.mIvTaskCenter = Utils.castView(view, R.id.mIvTaskCenter, "field 'mIvTaskCenter'", ImageView.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container here is clickable and stored as a RelativeLayout, while the text view bound
    // just after it is plain, so a tap on the text counts as a click on this container only if the
    // text view does not handle the click itself.
    view = Utils.findRequiredView(source, R.id.mRlMaleTaskRed, "field 'mRlMaleTaskRed' and method 'onViewClicked'");
    target.mRlMaleTaskRed = Utils.castView(view, R.id.mRlMaleTaskRed, "field 'mRlMaleTaskRed'", RelativeLayout.class);
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMaleTaskRed = Utils.findRequiredViewAsType(source, R.id.mTvMaleTaskRed, "field 'mTvMaleTaskRed'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.mIvFreeVideoClose, "field 'mIvFreeVideoClose' and method 'onViewClicked'");
    target.mIvFreeVideoClose = Utils.castView(view, R.id.mIvFreeVideoClose, "field 'mIvFreeVideoClose'", ImageView.class);
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvViewSwift, "field 'mIvViewSwift' and method 'onViewClicked'");
    target.mIvViewSwift = Utils.castView(view, R.id.mIvViewSwift, "field 'mIvViewSwift'", ImageView.class);
    view7f09032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvMeetFree = Utils.findRequiredViewAsType(source, R.id.mIvMeetFree, "field 'mIvMeetFree'", ImageView.class);
    target.mTvVoiceChatNum = Utils.findRequiredViewAsType(source, R.id.mTvVoiceChatNum, "field 'mTvVoiceChatNum'", TextView.class);
    target.mTvVideoChatNum = Utils.findRequiredViewAsType(source, R.id.mTvVideoChatNum, "field 'mTvVideoChatNum'", TextView.class);
    target.mStackAvatarCarousel = Utils.findRequiredViewAsType(source, R.id.mStackAvatarCarousel, "field 'mStackAvatarCarousel'", TxStackAvatarCarouselView.class);
    // These last four views are found only to get a listener: the fragment has no field for them,
    // so the saved view in this class is the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.mRlFastVideo, "method 'onViewClicked'");
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlFastVoice, "method 'onViewClicked'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlHotChat, "method 'onViewClicked'");
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second rule view forwards to the same onViewClicked as the first one, so both rule
    // buttons reach the handler, which can tell them apart only by id.
    view = Utils.findRequiredView(source, R.id.mIvTvRule2, "method 'onViewClicked'");
    view7f09031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: first every field in the fragment, then every stored
   * listener view.
   */
  @Override
  public void unbind() {
    TxHomeFragment target = this.target;
    // Reading and clearing the target first means a second call fails here before it can touch
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment drop its view references when its view is torn down;
    // using any of them after unbind gives a NullPointerException.
    target.mRefresh = null;
    target.mSlidTab = null;
    target.mTvTab1 = null;
    target.mTvTab2 = null;
    target.mTvTab3 = null;
    target.mViewPager = null;
    target.mScrollableLayout = null;
    target.mIvTopChatImg = null;
    target.mTvTitle = null;
    target.mIvTvHead = null;
    target.mTvLockTime = null;
    target.mSVGATvImage = null;
    target.mLlHead = null;
    target.mRlTvEmpty = null;
    target.mRlTv = null;
    target.mLlTv = null;
    target.mLlFun = null;
    target.mIvTvRule = null;
    target.mRlAccostAnim = null;
    target.mIvRank = null;
    target.mRlFamilySquare = null;
    target.mIvSearch = null;
    target.mIvGirlTask = null;
    target.mIvKnow = null;
    target.mRlFreeMatchHint = null;
    target.mTvFreeMatchHint = null;
    target.mIvTaskCenter = null;
    target.mRlMaleTaskRed = null;
    target.mTvMaleTaskRed = null;
    target.mIvFreeVideoClose = null;
    target.mIvViewSwift = null;
    target.mIvMeetFree = null;
    target.mTvVoiceChatNum = null;
    target.mTvVideoChatNum = null;
    target.mStackAvatarCarousel = null;

    // Listeners are removed as well as fields, because each anonymous listener holds the fragment;
    // a view that outlives the fragment would otherwise keep it reachable and could still forward
    // clicks to it.
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f090412.setOnClickListener(null);
    view7f090412 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f09032e.setOnClickListener(null);
    view7f09032e = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    // The last listener view is released the same way, so after unbind this class holds no view
    // and no reference to the fragment.
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
  }
}
