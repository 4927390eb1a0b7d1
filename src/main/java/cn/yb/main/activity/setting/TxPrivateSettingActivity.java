/*
 * Shows five privacy switches, each backed by a "Y"/other string state, and sends every toggle to
 * the server. States come either from the launching intent (haveData true) or from
 * TxUserControl.getUserCertificationState, fetched in getInitData. setState is the only place that
 * turns the state fields into switch icons. A click runs onViewClicked, which may first route the
 * user through a VIP purchase dialog, then setPrivateSetting. On success that stores the new value
 * and calls getInitData again. Server config flags decide which rows are visible at all.
 */
package cn.yb.main.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.biz.TxMemberBiz;
import cn.yb.main.dialog.vip.TxVipBuyDialog;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.member.TxMemberBuyListModel;
import com.seldarel.model.setting.TxSettingStateModel;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;

public class TxPrivateSettingActivity extends BaseActivity {

  @BindView(R.id.mIvGuardSet)
  ImageView mIvGuardSet;
  @BindView(R.id.mIvGiftSet)
  ImageView mIvGiftSet;
  @BindView(R.id.mIvLevelSet)
  ImageView mIvLevelSet;
  @BindView(R.id.mIvRankSet)
  ImageView mIvRankSet;
  @BindView(R.id.mIvNearSet)
  ImageView mIvNearSet;
  @BindView(R.id.mHnLoadingLayout)
  TxLoadingLayout mLoadingLayout;
  @BindView(R.id.mTvHideRank)
  TextView mTvHideRank;
  @BindView(R.id.mRlLeavl)
  RelativeLayout mRlLeavl;
  @BindView(R.id.mRlGuard)
  RelativeLayout mRlGuard;
  @BindView(R.id.mRlHindInRank)
  RelativeLayout mRlHindInRank;

  /**
   * Raw switch values. null, for example from a missing intent extra, is treated the same as any
   * non-"Y" value.
   */
  private String mGiftState, mNearState, mGuardState, mLevelState, mRankState;
  /**
   * These are final fields set from literals, so they are constant expressions. That is what lets
   * them serve as case labels in the switch inside setPrivateSetting.
   */
  private final String TYPE_Guard = "guardian", TYPE_Gift = "gift", TYPE_Level = "grade", TYPE_Rank = "ranking", TYPE_Near = "personalized";
  /**
   * When true, getInitData renders from the fields without a network call. That includes the
   * refresh after each successful toggle.
   */
  private boolean mHaveData = false;

  /**
   * Passes all five states and sets haveData to true, so the screen opens without fetching.
   */
  public static void luncher(Activity activity, String guardState, String giftState, String levelState, String rankState, String nearState) {
    activity.startActivity(new Intent(activity, TxPrivateSettingActivity.class)
            .putExtra("guardState", guardState)
            .putExtra("giftState", giftState)
            .putExtra("levelState", levelState)
            .putExtra("rankState", rankState)
            .putExtra("nearState", nearState)
            .putExtra("haveData", true)
    );
  }

  /**
   * With haveData false the screen loads its states from the server. With true it starts with all
   * states null, so every switch renders as for a non-"Y" value.
   */
  public static void luncher(Activity activity, boolean haveData) {
    activity.startActivity(new Intent(activity, TxPrivateSettingActivity.class).putExtra("haveData", haveData));
  }

  @Override
  public int getContentViewId() {
    return R.layout.tx_activity_private_setting;
  }

  @Override
  public void onCreateNew(Bundle savedInstanceState) {
    setShowBack(true);
    setTitle(R.string.private_setting);
    // Female users see a VIP icon next to the hide-rank label. This matches the rank click check,
    // which blocks female users who are not VIP.
    if ("female".equals(TxUserControl.getInstance().getUserGender())) {
      mTvHideRank.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tx_icon_vip, 0);
    } else {
      mTvHideRank.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
    // Missing string extras come back as null, and setState handles that without special cases.
    mHaveData = getIntent().getBooleanExtra("haveData", false);
    mGuardState = getIntent().getStringExtra("guardState");
    mNearState = getIntent().getStringExtra("nearState");
    mGiftState = getIntent().getStringExtra("giftState");
    mLevelState = getIntent().getStringExtra("levelState");
    mRankState = getIntent().getStringExtra("rankState");
    mLoadingLayout.setLoadViewState(0, mLoadingLayout);
    mLoadingLayout.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data);
    // Guard and level rows are shown only when the app config value is exactly "Y". Any other
    // value, including null, hides them.
    mRlGuard.setVisibility("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_guardian()) ? View.VISIBLE : View.GONE);
    mRlLeavl.setVisibility("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_grade()) ? View.VISIBLE : View.GONE);
    // This row is only ever hidden here. Otherwise it keeps whatever visibility the layout gives
    // it.
    if (!"Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_private_setting_rank())) {
      mRlHindInRank.setVisibility(View.GONE);
    }
  }

  @Override
  public void getInitData() {
    // After a toggle succeeds with mHaveData true, this branch just re-renders from the fields
    // already updated in setPrivateSetting.
    if (mHaveData) {
      setState();
    } else {
      mLoadingLayout.setLoadViewState(4, mLoadingLayout);
      // The loading layout is switched before the request and set back on success. On error it is
      // moved to another state and the fields keep their old values.
      TxUserControl.getInstance().getUserCertificationState(new TxUserControl.OnUserFollowListener() {
        @Override
        public void onSuccess(String method, String tips, Object object) {
          // The callback can arrive after the user has left the screen, so views are not touched
          // once the activity is finishing.
          if (isFinishing()) return;
          mLoadingLayout.setLoadViewState(0, mLoadingLayout);
          // The result object is cast to TxSettingStateModel. Its D part overwrites all five
          // fields, including any values just set by a toggle.
          TxSettingStateModel stateModel = (TxSettingStateModel) object;
          mGuardState = stateModel.getD().getUser_open_hide_guardian();
          mGiftState = stateModel.getD().getUser_open_hide_gift();
          mLevelState = stateModel.getD().getUser_open_hide_grade();
          mRankState = stateModel.getD().getUser_open_hide_ranking();
          mNearState = stateModel.getD().getUser_personalized();
          setState();
        }

        @Override
        public void onError(int errorType, String msg) {
          if (isFinishing()) return;
          mLoadingLayout.setLoadViewState(1, mLoadingLayout);
        }
      });
    }
  }

  private void setState() {
    // Four switches are selected when their state is not "Y". For example, mGiftState "N" or null
    // gives a selected icon.
    mIvGiftSet.setSelected(!"Y".equals(mGiftState));
    mIvGuardSet.setSelected(!"Y".equals(mGuardState));
    mIvLevelSet.setSelected(!"Y".equals(mLevelState));
    mIvRankSet.setSelected(!"Y".equals(mRankState));
    // This one is the reverse: it is selected only when mNearState is "Y".
    mIvNearSet.setSelected("Y".equals(mNearState));
  }

  @OnClick({R.id.mIvGuardSet, R.id.mIvGiftSet, R.id.mIvLevelSet, R.id.mIvRankSet, R.id.mIvNearSet})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mIvGuardSet:
        // Each case toggles: a "Y" state sends "N" and anything else sends "Y". Here only the
        // change from "Y" to "N" needs VIP; the change to "Y" is always sent.
        if ("Y".equals(mGuardState)) {
          if (!TxUserControl.getInstance().isVip()) {
            TxToastUtils.showCenterToast(R.string.set_private_need_open_vip);
            // The purchase dialog can later send the "N" change itself, through the callback in
            // buyVipDialog.
            buyVipDialog(TYPE_Guard);
            return;
          }
          setPrivateSetting(TYPE_Guard, "N");
        } else {
          setPrivateSetting(TYPE_Guard, "Y");
        }
        break;
      case R.id.mIvGiftSet:
        if ("Y".equals(mGiftState)) {
          setPrivateSetting(TYPE_Gift, "N");
        } else {
          setPrivateSetting(TYPE_Gift, "Y");
        }
        break;
      case R.id.mIvLevelSet:
        if ("Y".equals(mLevelState)) {
          setPrivateSetting(TYPE_Level, "N");
        } else {
          setPrivateSetting(TYPE_Level, "Y");
        }
        break;
      case R.id.mIvRankSet:
        // For female non-VIP users the rank switch is blocked in both directions, unlike the guard
        // check above.
        if ("female".equals(TxUserControl.getInstance().getUserGender()) && !TxUserControl.getInstance().isVip()) {
          TxToastUtils.showCenterToast(R.string.set_private_need_open_vip);
          buyVipDialog(TYPE_Rank);
          return;
        }
        if ("Y".equals(mRankState)) {
          setPrivateSetting(TYPE_Rank, "N");
        } else {
          setPrivateSetting(TYPE_Rank, "Y");
        }
        break;
      case R.id.mIvNearSet:
        if ("Y".equals(mNearState)) {
          setPrivateSetting(TYPE_Near, "N");
        } else {
          setPrivateSetting(TYPE_Near, "Y");
        }
        break;
    }
  }

  /**
   * Posts privacy_type and open as a multipart request. The local field changes only on success,
   * so after a failure the switch keeps showing the old value and the server message is shown as a
   * toast.
   */
  private void setPrivateSetting(final String type, final String open) {
    PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/profile/setUserPrivacy"))
            .params("privacy_type", type)
            .params("open", open);
    request.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
      @Override
      public void onRequestSuccess(BaseResponseModel responseModel, String msg) {
        // The switch below relies on type being one of the TYPE_ constants. Any other value
        // updates nothing, but getInitData still runs.
        if (isFinishing()) return;
        switch (type) {
          case TYPE_Guard:
            mGuardState = open;
            break;
          case TYPE_Gift:
            mGiftState = open;
            break;
          case TYPE_Level:
            mLevelState = open;
            break;
          case TYPE_Rank:
            mRankState = open;
            break;
          case TYPE_Near:
            mNearState = open;
            // The near state is also saved in TxUserControl and posted on the default EventBus.
            // Other subscribers of Send_near_state therefore receive the new value.
            TxUserControl.getInstance().setNearState(open);
            EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Send_near_state, open));
            break;
        }
        // Re-render, or re-fetch, after the change. With mHaveData false this starts another
        // server request that replaces all five fields.
        getInitData();
      }

      @Override
      public void onRequestFailure(int code, String msg) {
        if (isFinishing()) return;
        TxToastUtils.showCenterToast(msg);
      }
    });
  }

  /**
   * Loads the member list, showing a progress indicator via showDoing until done() runs on success
   * or failure. It then opens TxVipBuyDialog with the returned DBean.
   */
  private void buyVipDialog(String type) {
    TxMemberBiz.getMemberListData(new BaseRequestStateListener() {
      @Override
      public void requesting() {
        if (isFinishing()) return;
        showDoing("", true, null);
      }

      @Override
      public void requestSuccess(String flag, String tips, Object object) {
        if (isFinishing()) return;
        done();
        TxVipBuyDialog buyDialog = TxVipBuyDialog.newInstance((TxMemberBuyListModel.DBean) object);
        buyDialog.setOnRechargeListener(new TxVipBuyDialog.OnRechargeListener() {
          @Override
          public void onClick(boolean useBalance) {
            // Whatever useBalance is, a click in the dialog sends the "N" change for the type that
            // triggered the dialog.
            setPrivateSetting(type, "N");
          }
        }).show(getSupportFragmentManager(), "");
      }

      @Override
      public void requestFail(String flag, int errorType, String msg) {
        if (isFinishing()) return;
        done();
        TxToastUtils.showCenterToast(msg);
      }
    });
  }
}
