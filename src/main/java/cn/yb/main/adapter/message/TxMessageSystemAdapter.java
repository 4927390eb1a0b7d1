/*
 * Renders the system-message list in two row layouts and turns taps on those rows into navigation.
 * Cover rows (type 1) parse their content as a JSON array and show it in a nested list through
 * ItemAdapter. Normal rows (type 2) show a title, then content that is plain, partly coloured, or
 * has tappable spans built by generateSp; organization-invite rows also get accept and refuse
 * buttons. Every tap, whether on a row, a span or a nested item, goes through setClick, which maps
 * a type string to a screen. The invite buttons call acceptAndRefuseOrganization, and its listener
 * writes the new status back into the item and the row, so a later rebind shows the same state.
 */
package cn.yb.main.adapter.message;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.account.TxCoinBillActivity;
import cn.yb.main.activity.account.TxDotBillActivity;
import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.activity.community.TxCommunityDetailActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.message.TxMessageFriendActivity;
import cn.yb.main.activity.message.TxMessageSystemActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.activity.setting.TxRealNameStateActivity;
import cn.yb.main.activity.smallvideo.TxSmallVideoApplyActivity;
import cn.yb.main.activity.user.TxCustomGreetingActivity;
import cn.yb.main.activity.user.TxInviteFriendActivity;
import cn.yb.main.activity.user.TxUserLvAndGuardActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.activity.userhome.TxUserHomeAlbumActivity;
import cn.yb.main.biz.TxUserBiz;
import cn.yb.main.callUser.activity.TxMatchClickActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.eldevan.library.activity.TxFamilyApplyActivity;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hn.library.TxBaseApplication;
import com.hn.library.base.BaseLoadingDialog;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.manager.TxAppManager;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.TxDateUtils;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.hn.library.view.spantext.QMUITouchableSpan;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxUserHomeModel;
import com.seldarel.model.message.TxSystemMessageModel;
import com.sjkj.kl.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each ListBean's item type picks the layout: 1 is the cover layout and 2 is the normal layout.
 * LoadMoreModule adds the library's load-more support to the list.
 */
public class TxMessageSystemAdapter extends BaseMultiItemQuickAdapter<TxSystemMessageModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Created lazily and shared by later binds; it stays null until a cover row or a row with
     * extras is bound.
     */
    private Gson mGson;

    /**
     * Registers the two layouts before any binding happens. The numbers must match the item types
     * the model reports, or rows of that type get no registered layout here.
     */
    public TxMessageSystemAdapter(List<TxSystemMessageModel.DBean.ListBean> data) {
        super(data);
        addItemType(2, R.layout.tx_adapter_system_message_nomal);
        addItemType(1, R.layout.tx_adapter_system_message_cover);
    }

    /**
     * Called for every bound row, including recycled views. This is why the type 2 branch always
     * sets the visibility of both invite buttons, either in the invite switch or in the else
     * branch, so a recycled view never keeps stale buttons.
     */
    @Override
    protected void convert(BaseViewHolder helper, final TxSystemMessageModel.DBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The nested list that shows the items parsed from this message's content.
                TxMeaRecyclerView mRecycler = helper.getView(R.id.mRecycler);
                helper.setText(R.id.mTvTime, TxDateUtils.dateFormat(item.getUpdate_time(), "yyyy-MM-dd HH:mm"));
                if (mGson == null) {
                    mGson = new Gson();
                }
                // Content is expected to be a JSON array of ItemBean. When Gson returns null, for
                // example for null content, the nested list keeps whatever it had before and gets
                // no new adapter.
                List<TxSystemMessageModel.ItemBean> list = new Gson().fromJson(item.getContent(), new TypeToken<List<TxSystemMessageModel.ItemBean>>() {
                }.getType());
                if (list != null) {
                    // A new layout manager and a new ItemAdapter are attached on every bind, so
                    // the nested rows always reflect the current item's list.
                    mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    mRecycler.setHasFixedSize(true);
                    mRecycler.setAdapter(new ItemAdapter(list));
                }
                break;
            case 2:
                // Uses the same time format as cover rows, for example 2024-01-05 09:30.
                helper.setText(R.id.mTvTime, TxDateUtils.dateFormat(item.getUpdate_time(), "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.mTvTitle, item.getTitle());
                helper.itemView.setTag(R.id.mTvLeft, item);
                QMUISpanTouchFixTextView mTvContent = helper.getView(R.id.mTvContent);
                // Rows with extras get tappable spans. The touch-fix text view is set to handle
                // span taps itself rather than pass them to its parent.
                if (item.haveExtra()) {
                    mTvContent.setMovementMethodDefault();
                    mTvContent.setNeedForceEventToParent(false);
                    helper.getView(R.id.mLlContent).setOnClickListener(null);
                    // Extras are parsed only once and then cached on the item, so a rebind reuses
                    // them. If parsing throws, the exception is swallowed and the list stays
                    // empty, and generateSp then returns the content without links.
                    if (item.getExtraData().size() == 0) {
                        if (mGson == null) mGson = new Gson();
                        try {
                            item.setExtraData(mGson.fromJson(item.getUser_system_message_extra(), new TypeToken<List<TxSystemMessageModel.ExtraBean>>() {
                            }.getType()));
                        } catch (Exception e) {
                        }
                    }
                    mTvContent.setText(generateSp(item.getExtraData(), item.getContent()));
                } else if ("photo_wall".equals(item.getType())) {
                    String content = item.getContent() + "  前去查看>>";
                    SpannableString ss = new SpannableString(content);
                    // Colours the last 6 characters, which is the suffix without its two leading
                    // spaces. For content "abc", the full string has length 11 and the span covers
                    // positions 5 to 11.
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color_theme)), ss.length() - 6,
                            ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvContent.setText(ss);
                    // A tap anywhere on the content area goes to setClick with no extra bean. For
                    // photo_wall, setClick fetches the album without needing one.
                    helper.getView(R.id.mLlContent).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setClick(item.getType(), item.getTarget_url(), item.getTitle(), null);
                        }
                    });
                } else if (!TextUtils.isEmpty(item.getUser_system_message_special_content()) && item.getContent().contains(item.getUser_system_message_special_content())) {
                    SpannableString ss = new SpannableString(item.getContent());
                    int index = item.getContent().indexOf(item.getUser_system_message_special_content());
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color_theme)), index,
                            index + item.getUser_system_message_special_content().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvContent.setText(ss);
                    helper.getView(R.id.mLlContent).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setClick(item.getType(), item.getTarget_url(), item.getTitle(), null);
                        }
                    });
                } else {
                    // Content with no extras, no photo-wall type and no matching special text is
                    // shown as plain text, with the same row-level tap.
                    mTvContent.setText(item.getContent());
                    helper.getView(R.id.mLlContent).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setClick(item.getType(), item.getTarget_url(), item.getTitle(), null);
                        }
                    });
                }
                // Invite status drives the buttons. Only "C" shows both buttons, with the right
                // one reading accept. "Y" and "N" show only a dimmed right label with the outcome.
                // "R" and any other value show an expired label.
                if ("organization_invite".equals(item.getType())) {
                    switch (item.getUser_system_message_organization_invite_status()) {
                        case "Y":
                            helper.setGone(R.id.mTvLeft, true);
                            helper.setGone(R.id.mTvRight, false);
                            helper.setText(R.id.mTvRight, R.string.accepted);
                            helper.setBackgroundResource(R.id.mTvRight, R.drawable.tx_shape_main_t50_max);
                            break;
                        case "N":
                            helper.setGone(R.id.mTvLeft, true);
                            helper.setGone(R.id.mTvRight, false);
                            helper.setText(R.id.mTvRight, R.string.refused);
                            helper.setBackgroundResource(R.id.mTvRight, R.drawable.tx_shape_main_t50_max);
                            break;
                        case "C":
                            helper.setGone(R.id.mTvLeft, false);
                            helper.setGone(R.id.mTvRight, false);
                            helper.setText(R.id.mTvRight, R.string.accept);
                            helper.setBackgroundResource(R.id.mTvRight, R.drawable.tx_shape_main_max);
                            break;
                        case "R":
                        default:
                            helper.setGone(R.id.mTvLeft, true);
                            helper.setGone(R.id.mTvRight, false);
                            helper.setText(R.id.mTvRight, R.string.expire);
                            helper.setBackgroundResource(R.id.mTvRight, R.drawable.tx_shape_main_t50_max);
                            break;
                    }
                    // The left button refuses. Status is checked at tap time against the item
                    // rather than at bind time, so after a response has changed the status away
                    // from "C", further taps do nothing.
                    helper.getView(R.id.mTvLeft).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ("C".equals(item.getUser_system_message_organization_invite_status()))
                                acceptAndRefuseOrganization(false, item.getSystem_message_id(), item.getUser_system_message_organization_id(), new BaseRequestStateListener() {
                                    @Override
                                    public void requesting() {
                                    }

                                    @Override
                                    public void requestSuccess(String response, String msg, Object data) {
                                        // The model is updated first so that a later rebind
                                        // shows the same refused state as the manual view update
                                        // below, which runs only while the context remains and the
                                        // holder still shows this item.
                                        item.setUser_system_message_organization_invite_status("N");
                                        if (getContext() != null && helper.getView(R.id.mTvLeft) != null && helper.itemView.getTag(R.id.mTvLeft) == item) {
                                            helper.setGone(R.id.mTvLeft, true);
                                            helper.setGone(R.id.mTvRight, false);
                                            helper.setText(R.id.mTvRight, R.string.refused);
                                            helper.setBackgroundResource(R.id.mTvRight, R.drawable.tx_shape_main_t50_max);
                                        }
                                    }

                                    @Override
                                    public void requestFail(String response, int failCode, String msg) {
                                    }
                                });
                        }
                    });
                    // The right button accepts, and it works the same way as the refuse path.
                    helper.getView(R.id.mTvRight).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ("C".equals(item.getUser_system_message_organization_invite_status()))
                                acceptAndRefuseOrganization(true, item.getSystem_message_id(), item.getUser_system_message_organization_id(), new BaseRequestStateListener() {
                                    @Override
                                    public void requesting() {
                                    }

                                    @Override
                                    public void requestSuccess(String response, String msg, Object data) {
                                        item.setUser_system_message_organization_invite_status("Y");
                                        if (getContext() != null && helper.getView(R.id.mTvLeft) != null && helper.itemView.getTag(R.id.mTvLeft) == item) {
                                            helper.setGone(R.id.mTvLeft, true);
                                            helper.setGone(R.id.mTvRight, false);
                                            helper.setText(R.id.mTvRight, R.string.accepted);
                                            helper.setBackgroundResource(R.id.mTvRight, R.drawable.tx_shape_main_t50_max);
                                        }
                                    }

                                    @Override
                                    public void requestFail(String response, int failCode, String msg) {
                                        // Failure code 10019 is shown as refused. Other failures
                                        // leave the status at "C" so the user can try again; the
                                        // toast for them is already shown by
                                        // acceptAndRefuseOrganization.
                                        if (10019 == failCode) {
                                            item.setUser_system_message_organization_invite_status("N");
                                            if (getContext() != null && helper.getView(R.id.mTvLeft) != null && helper.itemView.getTag(R.id.mTvLeft) == item) {
                                                helper.setGone(R.id.mTvLeft, true);
                                                helper.setGone(R.id.mTvRight, false);
                                                helper.setText(R.id.mTvRight, R.string.refused);
                                                helper.setBackgroundResource(R.id.mTvRight, R.drawable.tx_shape_main_t50_max);
                                            }
                                        }
                                    }
                                });
                        }
                    });
                } else {
                    // Rows that are not invites hide both buttons.
                    helper.setGone(R.id.mTvLeft, true);
                    helper.setGone(R.id.mTvRight, true);
                }
                break;
        }
    }

    /**
     * Picks a destination from the type string. Only span taps from generateSp pass an extraBean;
     * row and nested-item taps pass null. Because of this, the cases that need extra data
     * (short_posts, chat, family and user cases, contact copies) do nothing on those taps.
     */
    private void setClick(String type, String target_url, String title, TxSystemMessageModel.ExtraBean extraBean) {
        switch (type) {
            case "custom_say":
                //高级打招呼设置页
                openActivity(TxCustomGreetingActivity.class);
                break;
            case "message":
                //会话
                openActivity(TxMainActivity.class);
                // Opens the main screen, then posts a switch-page event with index 2 and an empty
                // extra.
                EventBus.getDefault().post(new TxEventBusBean(2, TxConstants.EventBus.MainActivity_SwitchPage, ""));
                break;
            case "mutual_follow":
                // Opens the friend list, passing 1 for mutual_follow and 2 for add_fans.
                TxMessageFriendActivity.luncher(getContext(), 1);
                break;
            case "add_fans":
                TxMessageFriendActivity.luncher(getContext(), 2);
                break;
            case "invitation":
                //邀请好友
                openActivity(TxInviteFriendActivity.class);
                break;
            case "recharge":
                //充值
                TxRechargeActivity.luncher(getContext());
                break;
            case "withdrawal":
                //余额提现
                openActivity(TxDotBillActivity.class);
                break;
            case "check_dot":
                //查看余额
                openActivity(TxDotBillActivity.class);
                break;
            case "sound_card":
                //声音卡
                openActivity(TxUserMessageActivity.class);
                break;
            case "real_name_certification":
                //实名认证
                openActivity(TxRealNameStateActivity.class);
                break;
            case "real_certification":
                //真人认证
                openActivity(TxImmortalFirstActivity.class);
                break;
            case "perfect_information":
                //完善头像昵称
                openActivity(TxUserMessageActivity.class);
                break;
            case "cover_video":
                TxSmallVideoApplyActivity.luncher(getContext(), "Y");
                break;
            case "video_speed":
                //视频加速
                TxMatchClickActivity.luncher(((AppCompatActivity) getContext()), false);
                break;
            case "short_posts":
                //短帖
                if (extraBean != null) {
                    TxCommunityDetailActivity.luncher(getContext(), extraBean.getShort_posts_id());
                }
                break;
            case "accost":
                //切换到首页
                openActivity(TxMainActivity.class);
                // Posts index 0 with an empty extra. accost_near posts index 0 too, but adds the
                // fragment name as the extra.
                EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.MainActivity_SwitchPage, ""));
                break;
            case "accost_near":
                //切换到首页附近
                openActivity(TxMainActivity.class);
                EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.MainActivity_SwitchPage, "HomeNearFragment"));
                break;
            case "photo_wall":
            case "photo_album":
                //相册
                TxUserBiz.getUserMessage(TxUserControl.getInstance().getUserId(), new BaseRequestStateListener() {
                    @Override
                    public void requesting() {
                        if (getContext() != null)
                            BaseLoadingDialog.getInstance().showDoing((Activity) getContext(), "", null);
                    }

                    @Override
                    public void requestSuccess(String code, String message, Object data) {
                        if (getContext() != null) {
                            BaseLoadingDialog.getInstance().done();
                            TxUserHomeModel userHomeModel = (TxUserHomeModel) data;
                            if (userHomeModel.getD() != null && !"Y".equals(userHomeModel.getD().getUser_written_off_flg())) {
                                TxUserHomeAlbumActivity.luncher(getContext(), userHomeModel.getD().getUser_photo_wall() == null ? null : userHomeModel.getD().getUser_photo_wall());
                            }
                        }
                    }

                    @Override
                    public void requestFail(String code, int failCode, String message) {
                        if (getContext() != null) {
                            BaseLoadingDialog.getInstance().done();
                            TxToastUtils.showCenterToast(message);
                        }
                    }
                });
                break;
            case "user_chat":
            case "chat":
            case "guardian":
                //聊天或守护跳转聊天
                if (extraBean != null) {
                    // Opens the chat with the user in the extra, then closes the system-message
                    // screen.
                    TxMessageChatActivity.luncher(getContext(), new TxChatFriendMsgBean(extraBean.getUser_id(), extraBean.getUser_avatar(), extraBean.getUser_nickname()));
                    TxAppManager.getInstance().finishActivity(TxMessageSystemActivity.class);
                }
                break;
            case "wealth_value":
                //贡献值
                TxUserLvAndGuardActivity.luncher(getContext(), true, true);
                break;
            case "charm_value":
                //魅力值
                TxUserLvAndGuardActivity.luncher(getContext(), true, false);
                break;
            case "reply_message":
                // Only closes the system-message screen, which returns the user to the screen
                // below it.
                TxAppManager.getInstance().finishActivity(TxMessageSystemActivity.class);
                break;
            case "check_coin":
                //查看交易明细
                openActivity(TxCoinBillActivity.class);
                break;
            case "family_group":
                if (extraBean != null) {
                    //家族群组
                    TxMessageChatActivity.luncher(getContext(), new TxChatFriendMsgBean(extraBean.getFamily_id(), extraBean.getFamily_avatar(), extraBean.getFamily_name(), true));
                }
                break;
            case "family_card":
                if (extraBean != null) {
                    TxFamilyDetailActivity.Companion.luncher(getContext(), extraBean.getFamily_id());
                }
                break;
            case "family_user_out":
                if (extraBean != null) {
                    TxUserHomeActivity.luncher(getContext(), extraBean.getUser_id());
                }
                break;
            case "family":
            case "family_square":
                //家族广场
                openActivity(TxFamilyPlazaActivity.class);
                break;
            case "family_examine":
                //家族申请审核
                if (extraBean != null) {
                    TxFamilyApplyActivity.Companion.luncher(getContext(), extraBean.getFamily_id());
                }
                break;
            case "user":
                if (extraBean != null) {
                    //查看对应的用户
                    TxUserHomeActivity.luncher(getContext(), extraBean.getUser_id());
                }
                break;
            case "head_portrait":
                //修改头像
                openActivity(TxUserMessageActivity.class);
                break;
            case "contact_qq":
            case "contact_wx":
                //复制对应号码
                if (extraBean != null) {
                    // Copies the extra's value to the clipboard instead of opening a screen.
                    TxUiUtils.copy(getContext(), extraBean.getValue());
                }
                break;
            default:
                // Any other type opens the web page, and only when a target URL is present. Span
                // taps pass an empty URL, so for them this case does nothing.
                if (!TextUtils.isEmpty(target_url))
                    TxWebActivity.luncher(getContext(), title, target_url, "Other");
                break;
        }
    }

    /**
     * Starts the activity from the adapter's context, with a plain intent that has no extras or
     * flags.
     */
    public void openActivity(Class<?> sonActivity) {
        Intent intent = new Intent();
        intent.setClass(getContext(), sonActivity);
        getContext().startActivity(intent);
    }

    /**
     * 同意或拒绝公会邀请
     */
    private void acceptAndRefuseOrganization(boolean isAccept, String id, String organizationId, BaseRequestStateListener requestData) {
        // Picks the accept or refuse endpoint from isAccept. Both requests send the organization
        // id and the system-message id as multipart form fields.
        PostRequest<BaseResponseModel> postRequest;
        if (isAccept) {
            postRequest = OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/profile/organizationInviteAccept"));
        } else {
            postRequest = OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/profile/organizationInviteRefuse"));
        }
        postRequest.params("organization_id", organizationId)
                .params("user_system_message_id", id)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel bean, String msg) {
                        // The listener receives "Y" or "N" as its response argument. The callers
                        // in convert ignore it and set the status themselves.
                        if (requestData != null) requestData.requestSuccess(isAccept ? "Y" : "N", "", null);
                    }

                    @Override
                    public void onRequestFailure(int failCode, String msg) {
                        // Once the context is gone, no toast is shown and the listener is not told
                        // about the failure.
                        if (getContext() == null) return;
                        TxToastUtils.showCenterToast(msg);
                        if (requestData != null) requestData.requestFail("", failCode, msg);
                    }
                });
    }


    /**
     * 封装SpannableString
     */
    private SpannableString generateSp(List<TxSystemMessageModel.ExtraBean> dataBeans, String str) {
        // For each extra whose non-empty content appears in the message, adds a touchable span
        // over its first occurrence. The normal and pressed text colours are the same and both
        // backgrounds are 0. Example: for the text "Alice followed you" with the extra content
        // "Alice", the span covers positions 0 to 5. Two extras with the same content both land on
        // that same range.
        SpannableString sp = new SpannableString(str);
        // With no extras, the plain content is returned without any spans.
        if (dataBeans.isEmpty()) return sp;
        for (final TxSystemMessageModel.ExtraBean bean : dataBeans) {
            if (!TextUtils.isEmpty(bean.getContent()) && str.contains(bean.getContent())) {
                QMUITouchableSpan qmuiTouchableSpan = new QMUITouchableSpan(ContextCompat.getColor(getContext(), R.color.comm_text_color_main),
                        ContextCompat.getColor(getContext(), R.color.comm_text_color_main), 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        // The tap goes to setClick with this extra and an empty URL and title, so
                        // the web-page fallback never fires for spans.
                        if (getContext() != null && bean != null) {
                            setClick(bean.getType(), "", "", bean);
                        }
                    }
                };
                sp.setSpan(qmuiTouchableSpan, str.indexOf(bean.getContent()),
                        str.indexOf(bean.getContent()) + bean.getContent().length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return sp;
    }

    /**
     * A non-static inner class, so its taps can reach the outer adapter's setClick. Type 1 rows
     * show an image and type 2 rows show text.
     */
    class ItemAdapter extends BaseMultiItemQuickAdapter<TxSystemMessageModel.ItemBean, BaseViewHolder> {
        public ItemAdapter(List<TxSystemMessageModel.ItemBean> data) {
            super(data);
            addItemType(1, R.layout.tx_adapter_system_message_item_image);
            addItemType(2, R.layout.tx_adapter_system_message_item_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TxSystemMessageModel.ItemBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                    FrescoImageView ivImg = helper.getView(R.id.mIvImg);
                    // Rounds the corners so the items look like one card: the first item gets 8dp
                    // top corners, the last gets 8dp bottom corners, and the middle items get
                    // none. indexOf returns the first equal item. With a single item, the first
                    // check wins, so only its top corners are rounded.
                    if (getData().indexOf(item) == 0) {
                        RoundingParams params = RoundingParams.fromCornersRadii(TxDimenUtil.dp2px(TxUiUtils.getContext(), 8),
                                TxDimenUtil.dp2px(TxUiUtils.getContext(), 8), 0, 0);
                        ivImg.getHierarchy().setRoundingParams(params);
                    } else if (getData().indexOf(item) == getData().size() - 1) {
                        RoundingParams params = RoundingParams.fromCornersRadii(0, 0,
                                TxDimenUtil.dp2px(TxUiUtils.getContext(), 8), TxDimenUtil.dp2px(TxUiUtils.getContext(), 8));
                        ivImg.getHierarchy().setRoundingParams(params);
                    } else {
                        RoundingParams params = RoundingParams.fromCornersRadii(0, 0, 0, 0);
                        ivImg.getHierarchy().setRoundingParams(params);
                    }
                    // Loads show_info as an image URI, decoded at no more than 480dp square. The
                    // image renders progressively and animations play automatically. Passing the
                    // old controller lets the view reuse it when it is recycled.
                    ivImg.setController(Fresco.newDraweeControllerBuilder()
                            .setImageRequest(ImageRequestBuilder
                                    .newBuilderWithSource(TxNetConstant.setImageUri(item.getShow_info()))
                                    .setProgressiveRenderingEnabled(true)
                                    .setResizeOptions(new ResizeOptions(TxDimenUtil.dp2px(TxBaseApplication.getContext(), 480),
                                            TxDimenUtil.dp2px(TxBaseApplication.getContext(), 480))).build())
                            .setAutoPlayAnimations(true)
                            .setOldController(ivImg.getController()).build());
                    ivImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Image taps use the target type and target info, with the app name as
                            // the page title for the web-page fallback.
                            setClick(item.getTarget_type(), item.getShow_target_info(), TxUiUtils.getString(R.string.app_name), null);
                        }
                    });
                    break;
                case 2:
                    helper.setText(R.id.mTvContent, item.getShow_info());
                    helper.getView(R.id.mTvContent).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Text taps route the same way, but use the shown text itself as the
                            // page title.
                            setClick(item.getTarget_type(), item.getShow_target_info(), item.getShow_info(), null);
                        }
                    });
                    break;
            }
        }
    }
}
