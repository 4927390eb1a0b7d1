/*
 * Butter Knife binding for TxUserHomeActivity (written by hand, as the build runs no annotation
 * processor): finds its 68 view fields by id and sends taps on 22 views to onViewClicked. Every
 * lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.activity.userhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.view.group.TxObservableScrollView;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sjkj.kl.R;

/**
 * Keeps the target plus each view that got a listener, so unbind can detach them. A null target
 * means unbind has already run.
 */
public class TxUserHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind.
   */
  private TxUserHomeActivity target;

  /**
   * Each field of this kind is held only for unbind, which removes its listener. The matching
   * activity field is nulled separately.
   */
  private View mIvToolbarBackView;

  private View mTvToolbarSubtitleView;

  private View mTvUserIdView;

  private View mTvVoiceView;

  private View mRlFamilyView;

  private View mTvRedpacketView;

  private View mTvLookMoreCommunityView;

  private View mTvFollowView;

  private View mTvAddFamilyView;

  private View mLlGiftView;

  private View mTvSignView;

  private View mTvAlbumView;

  private View mTvUserMessageView;

  private View mTvCallView;

  private View mTvChatView;

  private View mLlAccostView;

  private View mRlGuardAngelView;

  private View mIvWxView;

  private View mTvVideoGuideView;

  /**
   * This view and the next two have no field on the activity. The references here are the only
   * ones the binding keeps, and they exist only for unbind.
   */
  private View mLlRichLevelView;

  private View mLlCharmLevelView;

  private View mTvCommunityView;

  /**
   * Looks ids up in the window decor view, so the activity's layout must be set before this runs.
   */
  public TxUserHomeActivity_ViewBinding(TxUserHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view containing every id. The first missing id or wrong type throws
   * immediately, and the fields bound before it stay set on the activity.
   */
  public TxUserHomeActivity_ViewBinding(final TxUserHomeActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the listener is attached to
    // the exact view that was looked up.
    View view;
    // findRequiredViewAsType checks the class as well as the id. Changing the view type in the
    // layout means changing the class here too.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", TxObservableScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", ConvenientBanner.class);
    target.mRlBanner = Utils.findRequiredViewAsType(source, R.id.mRlBanner, "field 'mRlBanner'", RelativeLayout.class);
    // mRlBar is bound as a LinearLayout and mToolbarTitle as a RelativeLayout; these classes, not
    // the names, must match the layout.
    target.mRlBar = Utils.findRequiredViewAsType(source, R.id.mRlBar, "field 'mRlBar'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.mToolbarTitle, "field 'mToolbarTitle'", RelativeLayout.class);
    // The description names both the field and onViewClicked, so a lookup error reports both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.mIvToolbarBack, "field 'mIvToolbarBack' and method 'onViewClicked'");
    // castView does the type check for views that were first fetched untyped in order to attach a
    // listener.
    target.mIvToolbarBack = Utils.castView(view, R.id.mIvToolbarBack, "field 'mIvToolbarBack'", AppCompatImageButton.class);
    mIvToolbarBackView = view;
    // Every listener is a debouncing one, so rapid repeated taps reach onViewClicked as fewer
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners forward to one onViewClicked, which has to branch on the tapped view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.mTvToolbarTitle, "field 'mTvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvToolbarSubtitle, "field 'mTvToolbarSubtitle' and method 'onViewClicked'");
    // mTvToolbarSubtitle is bound as an ImageView despite its name.
    target.mTvToolbarSubtitle = Utils.castView(view, R.id.mTvToolbarSubtitle, "field 'mTvToolbarSubtitle'", ImageView.class);
    mTvToolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    // The field mLoadingLayout is bound from the id R.id.mHnLoadingLayout. Renaming one does not
    // rename the other.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mLoadingLayout'", TxLoadingLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    target.mTvImageNum = Utils.findRequiredViewAsType(source, R.id.mTvImageNum, "field 'mTvImageNum'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.mTvDistance, "field 'mTvDistance'", TxSkinTextView.class);
    // mViewDistance, like mViewTop and mViewOffLine, is kept as a plain View, so no type is
    // checked.
    target.mViewDistance = Utils.findRequiredView(source, R.id.mViewDistance, "field 'mViewDistance'");
    target.mIvOnline = Utils.findRequiredViewAsType(source, R.id.mIvOnline, "field 'mIvOnline'", ImageView.class);
    target.mTvOffLine = Utils.findRequiredViewAsType(source, R.id.mTvOffLine, "field 'mTvOffLine'", TextView.class);
    target.mViewOffLine = Utils.findRequiredView(source, R.id.mViewOffLine, "field 'mViewOffLine'");
    target.mIvRealPeople = Utils.findRequiredViewAsType(source, R.id.mIvRealPeople, "field 'mIvRealPeople'", ImageView.class);
    target.mIvRealName = Utils.findRequiredViewAsType(source, R.id.mIvRealName, "field 'mIvRealName'", ImageView.class);
    // The user id text is both a field and a click target; its taps arrive at onViewClicked with
    // this view.
    view = Utils.findRequiredView(source, R.id.mTvUserId, "field 'mTvUserId' and method 'onViewClicked'");
    target.mTvUserId = Utils.castView(view, R.id.mTvUserId, "field 'mTvUserId'", TextView.class);
    mTvUserIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TxSkinTextView.class);
    view = Utils.findRequiredView(source, R.id.mTvVoice, "field 'mTvVoice' and method 'onViewClicked'");
    target.mTvVoice = Utils.castView(view, R.id.mTvVoice, "field 'mTvVoice'", TxSkinTextView.class);
    mTvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFamilyTitle = Utils.findRequiredViewAsType(source, R.id.mTvFamilyTitle, "field 'mTvFamilyTitle'", TextView.class);
    // The whole family row is the click target. The family image, name and counts below are plain
    // fields inside it.
    view = Utils.findRequiredView(source, R.id.mRlFamily, "field 'mRlFamily' and method 'onViewClicked'");
    target.mRlFamily = Utils.castView(view, R.id.mRlFamily, "field 'mRlFamily'", RelativeLayout.class);
    mRlFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvFamilyImg = Utils.findRequiredViewAsType(source, R.id.mIvFamilyImg, "field 'mIvFamilyImg'", FrescoImageView.class);
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.mTvFamilyName, "field 'mTvFamilyName'", TxSkinTextView.class);
    target.mTvFamilyNum = Utils.findRequiredViewAsType(source, R.id.mTvFamilyNum, "field 'mTvFamilyNum'", TextView.class);
    target.mTvFamilyPrestigeNum = Utils.findRequiredViewAsType(source, R.id.mTvFamilyPrestigeNum, "field 'mTvFamilyPrestigeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvRedpacket, "field 'mTvRedpacket' and method 'onViewClicked'");
    target.mTvRedpacket = Utils.castView(view, R.id.mTvRedpacket, "field 'mTvRedpacket'", TextView.class);
    mTvRedpacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The level row is only a field. Taps on the levels come from mLlRichLevel and mLlCharmLevel,
    // bound near the end without fields.
    target.mLlLv = Utils.findRequiredViewAsType(source, R.id.mLlLv, "field 'mLlLv'", LinearLayout.class);
    target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
    target.mTvRichLevel = Utils.findRequiredViewAsType(source, R.id.mTvRichLevel, "field 'mTvRichLevel'", TxSkinTextView.class);
    target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
    target.mTvCharmLevel = Utils.findRequiredViewAsType(source, R.id.mTvCharmLevel, "field 'mTvCharmLevel'", TxSkinTextView.class);
    // These four lists are all TxMeaRecyclerView, so a plain RecyclerView in the layout would fail
    // the type check.
    target.mRecyclerUserMessage = Utils.findRequiredViewAsType(source, R.id.mRecyclerUserMessage, "field 'mRecyclerUserMessage'", TxMeaRecyclerView.class);
    target.mRecyclerGift = Utils.findRequiredViewAsType(source, R.id.mRecyclerGift, "field 'mRecyclerGift'", TxMeaRecyclerView.class);
    target.mRecyclerAlbum = Utils.findRequiredViewAsType(source, R.id.mRecyclerAlbum, "field 'mRecyclerAlbum'", TxMeaRecyclerView.class);
    target.mRecyclerCommunity = Utils.findRequiredViewAsType(source, R.id.mRecyclerCommunity, "field 'mRecyclerCommunity'", TxMeaRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvLookMoreCommunity, "field 'mTvLookMoreCommunity' and method 'onViewClicked'");
    target.mTvLookMoreCommunity = Utils.castView(view, R.id.mTvLookMoreCommunity, "field 'mTvLookMoreCommunity'", TextView.class);
    mTvLookMoreCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Follow and add-family are bound the same way, as fields that are also click targets.
    view = Utils.findRequiredView(source, R.id.mTvFollow, "field 'mTvFollow' and method 'onViewClicked'");
    target.mTvFollow = Utils.castView(view, R.id.mTvFollow, "field 'mTvFollow'", TxSkinTextView.class);
    mTvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFuntion = Utils.findRequiredViewAsType(source, R.id.mLlFuntion, "field 'mLlFuntion'", LinearLayout.class);
    target.mIvForbidHint = Utils.findRequiredViewAsType(source, R.id.mIvForbidHint, "field 'mIvForbidHint'", ImageView.class);
    target.mTvEmptyCommunity = Utils.findRequiredViewAsType(source, R.id.mTvEmptyCommunity, "field 'mTvEmptyCommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvAddFamily, "field 'mTvAddFamily' and method 'onViewClicked'");
    target.mTvAddFamily = Utils.castView(view, R.id.mTvAddFamily, "field 'mTvAddFamily'", TextView.class);
    mTvAddFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEmptyGift = Utils.findRequiredViewAsType(source, R.id.mTvEmptyGift, "field 'mTvEmptyGift'", TextView.class);
    // The gift row is a click target. mTvEmptyGift and mTvGiftNum are separate plain fields.
    view = Utils.findRequiredView(source, R.id.mLlGift, "field 'mLlGift' and method 'onViewClicked'");
    target.mLlGift = Utils.castView(view, R.id.mLlGift, "field 'mLlGift'", LinearLayout.class);
    mLlGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.mTvIntro, "field 'mTvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvSign, "field 'mTvSign' and method 'onViewClicked'");
    target.mTvSign = Utils.castView(view, R.id.mTvSign, "field 'mTvSign'", TxSkinTextView.class);
    mTvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAlbum, "field 'mTvAlbum' and method 'onViewClicked'");
    target.mTvAlbum = Utils.castView(view, R.id.mTvAlbum, "field 'mTvAlbum'", TxSkinTextView.class);
    mTvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvUserMessage, "field 'mTvUserMessage' and method 'onViewClicked'");
    target.mTvUserMessage = Utils.castView(view, R.id.mTvUserMessage, "field 'mTvUserMessage'", TxSkinTextView.class);
    mTvUserMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvAccost is only a field. Taps for accosting come from the container mLlAccost further
    // down.
    target.mTvAccost = Utils.findRequiredViewAsType(source, R.id.mTvAccost, "field 'mTvAccost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCall, "field 'mTvCall' and method 'onViewClicked'");
    // mTvCall is cast to TxSkinCenterTextView, unlike the other action texts, which are
    // TxSkinTextView.
    target.mTvCall = Utils.castView(view, R.id.mTvCall, "field 'mTvCall'", TxSkinCenterTextView.class);
    mTvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvChat, "field 'mTvChat' and method 'onViewClicked'");
    target.mTvChat = Utils.castView(view, R.id.mTvChat, "field 'mTvChat'", TxSkinTextView.class);
    mTvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The accost animation layout and the accost icon are plain fields with no listener.
    target.mRlAccostAnim = Utils.findRequiredViewAsType(source, R.id.mRlAccostAnim, "field 'mRlAccostAnim'", TxAccostAnimLayout.class);
    target.mIvAccost = Utils.findRequiredViewAsType(source, R.id.mIvAccost, "field 'mIvAccost'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLlAccost, "field 'mLlAccost' and method 'onViewClicked'");
    target.mLlAccost = Utils.castView(view, R.id.mLlAccost, "field 'mLlAccost'", LinearLayout.class);
    mLlAccostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlCommunity = Utils.findRequiredViewAsType(source, R.id.mRlCommunity, "field 'mRlCommunity'", RelativeLayout.class);
    target.mTvGiftNum = Utils.findRequiredViewAsType(source, R.id.mTvGiftNum, "field 'mTvGiftNum'", TextView.class);
    // Two separate SVGA image views, one general and one for the guard decoration, both checked as
    // SVGAImageView.
    target.mSVGAImage = Utils.findRequiredViewAsType(source, R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
    target.mSVGAGuardDecorate = Utils.findRequiredViewAsType(source, R.id.mSVGAGuardDecorate, "field 'mSVGAGuardDecorate'", SVGAImageView.class);
    // The guard angel row is tappable. Its head image and decoration text, bound next, are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.mRlGuardAngel, "field 'mRlGuardAngel' and method 'onViewClicked'");
    target.mRlGuardAngel = Utils.castView(view, R.id.mRlGuardAngel, "field 'mRlGuardAngel'", RelativeLayout.class);
    mRlGuardAngelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGuardHead = Utils.findRequiredViewAsType(source, R.id.mIvGuardHead, "field 'mIvGuardHead'", FrescoImageView.class);
    target.mTvGuardDecorate = Utils.findRequiredViewAsType(source, R.id.mTvGuardDecorate, "field 'mTvGuardDecorate'", TextView.class);
    target.mIvAnchor = Utils.findRequiredViewAsType(source, R.id.mIvAnchor, "field 'mIvAnchor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvWx, "field 'mIvWx' and method 'onViewClicked'");
    target.mIvWx = Utils.castView(view, R.id.mIvWx, "field 'mIvWx'", ImageView.class);
    mIvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video guide text is the last view bound with both a field and a listener.
    view = Utils.findRequiredView(source, R.id.mTvVideoGuide, "field 'mTvVideoGuide' and method 'onViewClicked'");
    target.mTvVideoGuide = Utils.castView(view, R.id.mTvVideoGuide, "field 'mTvVideoGuide'", TextView.class);
    mTvVideoGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this view fills no field. Its one reference is
    // mLlRichLevelView.
    view = Utils.findRequiredView(source, R.id.mLlRichLevel, "method 'onViewClicked'");
    mLlRichLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCharmLevel, "method 'onViewClicked'");
    mLlCharmLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The community entry is tappable but has no field. The community list and empty text were
    // bound above as fields.
    view = Utils.findRequiredView(source, R.id.mTvCommunity, "method 'onViewClicked'");
    mTvCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field the constructor set, then removes every listener.
   */
  @Override
  public void unbind() {
    TxUserHomeActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even a failure further down leaves the binding marked as
    // cleared.
    this.target = null;

    // The fields are nulled in the same order they were bound. A new bound field needs a matching
    // line in this block.
    target.mScrollView = null;
    target.mBanner = null;
    target.mRlBanner = null;
    target.mRlBar = null;
    target.mToolbarTitle = null;
    target.mIvToolbarBack = null;
    target.mTvToolbarTitle = null;
    target.mTvToolbarSubtitle = null;
    target.mViewTop = null;
    target.mLoadingLayout = null;
    target.mTvUserName = null;
    target.mIvVip = null;
    target.mTvLevel = null;
    target.mTvImageNum = null;
    target.mTvDistance = null;
    target.mViewDistance = null;
    target.mIvOnline = null;
    target.mTvOffLine = null;
    target.mViewOffLine = null;
    target.mIvRealPeople = null;
    target.mIvRealName = null;
    target.mTvUserId = null;
    target.mTvSex = null;
    target.mTvVoice = null;
    target.mTvFamilyTitle = null;
    target.mRlFamily = null;
    target.mIvFamilyImg = null;
    target.mTvFamilyName = null;
    target.mTvFamilyNum = null;
    target.mTvFamilyPrestigeNum = null;
    target.mTvRedpacket = null;
    target.mLlLv = null;
    target.mIvRichLv = null;
    target.mTvRichLevel = null;
    target.mIvCharmLv = null;
    target.mTvCharmLevel = null;
    target.mRecyclerUserMessage = null;
    target.mRecyclerGift = null;
    target.mRecyclerAlbum = null;
    target.mRecyclerCommunity = null;
    target.mTvLookMoreCommunity = null;
    target.mTvFollow = null;
    target.mLlFuntion = null;
    target.mIvForbidHint = null;
    target.mTvEmptyCommunity = null;
    target.mTvAddFamily = null;
    target.mTvEmptyGift = null;
    target.mLlGift = null;
    target.mTvIntro = null;
    target.mTvSign = null;
    target.mTvAlbum = null;
    target.mTvUserMessage = null;
    target.mTvAccost = null;
    target.mTvCall = null;
    target.mTvChat = null;
    target.mRlAccostAnim = null;
    target.mIvAccost = null;
    target.mLlAccost = null;
    target.mRlCommunity = null;
    target.mTvGiftNum = null;
    target.mSVGAImage = null;
    target.mSVGAGuardDecorate = null;
    target.mRlGuardAngel = null;
    target.mIvGuardHead = null;
    target.mTvGuardDecorate = null;
    target.mIvAnchor = null;
    target.mIvWx = null;
    target.mTvVideoGuide = null;

    // Listeners are detached through the references this binding kept. A new clickable view needs
    // a kept field, a listener in the constructor and a detach here.
    mIvToolbarBackView.setOnClickListener(null);
    mIvToolbarBackView = null;
    mTvToolbarSubtitleView.setOnClickListener(null);
    mTvToolbarSubtitleView = null;
    mTvUserIdView.setOnClickListener(null);
    mTvUserIdView = null;
    mTvVoiceView.setOnClickListener(null);
    mTvVoiceView = null;
    mRlFamilyView.setOnClickListener(null);
    mRlFamilyView = null;
    mTvRedpacketView.setOnClickListener(null);
    mTvRedpacketView = null;
    mTvLookMoreCommunityView.setOnClickListener(null);
    mTvLookMoreCommunityView = null;
    mTvFollowView.setOnClickListener(null);
    mTvFollowView = null;
    mTvAddFamilyView.setOnClickListener(null);
    mTvAddFamilyView = null;
    mLlGiftView.setOnClickListener(null);
    mLlGiftView = null;
    mTvSignView.setOnClickListener(null);
    mTvSignView = null;
    mTvAlbumView.setOnClickListener(null);
    mTvAlbumView = null;
    mTvUserMessageView.setOnClickListener(null);
    mTvUserMessageView = null;
    mTvCallView.setOnClickListener(null);
    mTvCallView = null;
    mTvChatView.setOnClickListener(null);
    mTvChatView = null;
    mLlAccostView.setOnClickListener(null);
    mLlAccostView = null;
    mRlGuardAngelView.setOnClickListener(null);
    mRlGuardAngelView = null;
    mIvWxView.setOnClickListener(null);
    mIvWxView = null;
    mTvVideoGuideView.setOnClickListener(null);
    mTvVideoGuideView = null;
    // The three views without activity fields are detached the same way, which is the only reason
    // their references were kept.
    mLlRichLevelView.setOnClickListener(null);
    mLlRichLevelView = null;
    mLlCharmLevelView.setOnClickListener(null);
    mLlCharmLevelView = null;
    mTvCommunityView.setOnClickListener(null);
    mTvCommunityView = null;
  }
}
