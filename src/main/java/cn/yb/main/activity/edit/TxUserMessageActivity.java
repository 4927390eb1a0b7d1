/*
 * Loads the user's profile-edit data, shows one of three section fragments in a single frame, and
 * asks the server whether editing is complete before closing. On start the biz object fetches the
 * profile; requestSuccess stores the returned bean, derives a completion percent from six task
 * statuses and opens the first unfinished section. Results from child screens and the avatar
 * upload write into that same bean, then tell the matching fragment, if already built, to refresh.
 * Back and the close subtitle both run a server check that either finishes the activity or offers
 * a dialog to give up or keep editing.
 */
package cn.yb.main.activity.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.yb.main.biz.TxEditBiz;
import cn.yb.main.fragment.message.TxUserMessageBasicFragment;
import cn.yb.main.fragment.message.TxUserMessageSecondFragment;
import cn.yb.main.fragment.message.TxUserMessageThirdFragment;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.sign.TxSingleStringModel;
import com.seldarel.model.user.TxEditUserMessageNewModel;
import com.sjkj.kl.R;

public class TxUserMessageActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * Assigned by TxUserMessageActivity_ViewBinding from the tx_activity_user_message layout.
     */
    @BindView(R.id.mFrame)
    FrameLayout mFrame;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    private TxEditBiz mEditBiz;
    /**
     * Profile bean from the last successful EditUserMessage reply; it stays null until then, so
     * child-screen results arriving earlier are dropped. Those results and the avatar reply change
     * it in place.
     */
    private TxEditUserMessageNewModel.DBean mBean;

    /**
     * Completion from 0 to 100, handed to each fragment only when that fragment is first built.
     */
    private int mPercent;//完成度

    /**
     * Starts the screen with no extras; everything it shows is fetched in getInitData.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TxUserMessageActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_user_message;
    }

    @Override
    protected boolean showCanClickTouch() {
        // Rejects a touch within 1000 ms of the last accepted one; only accepted touches reset
        // mClickTime, so taps at 0, 600 and 1100 ms let through the first and third.
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.edit_message);
        setShowSubTitle(true);
        // Like the back key, the close subtitle goes through getCheckState rather than finishing
        // directly.
        mSubtitle.setText("关闭");
        mSubtitle.setOnClickListener(view -> getCheckState());
        // Shows load state 4 until the profile reply sets state 0 or 1.
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        mEditBiz = new TxEditBiz(this);
        // Registers this activity so EditUserMessage and EditUserAvatar replies reach
        // requestSuccess and requestFail.
        mEditBiz.setListener(this);
    }

    @Override
    public void getInitData() {
        // The reply comes back as method EditUserMessage.
        mEditBiz.getEditUserMessage();
    }

    /**
     * Each fragment is created once, on first display, and reused; while one is still null the
     * result handlers skip refreshing it.
     */
    private TxUserMessageBasicFragment mBasicFragment;
    private TxUserMessageSecondFragment mSecondFragment;
    private TxUserMessageThirdFragment mThirdFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch ignores the result if the profile has not loaded or no data came back,
        // writes the returned extras into mBean, then refreshes the matching fragment. Code 10003
        // is the voice intro, 10001 the nickname, 10002 the self-introduction.
        if (requestCode == 10003) {
            //voice intro
            if (mBean == null || data == null) {
                return;
            }
            mBean.setUser_voice_intro(data.getStringExtra("path"));
            mBean.setUser_voice_intro_duration(data.getStringExtra("time"));
            // Marks the new voice intro with check flag C, the same flag set after an avatar
            // change.
            mBean.setUser_voice_check_flg("C");
            if (mSecondFragment != null) {
                mSecondFragment.setVoice();
            }
        } else if (10001 == requestCode) {
            //nickname
            if (mBean == null || data == null) {
                return;
            }
            mBean.setUser_nickname(data.getStringExtra("content"));
            if (mBasicFragment != null) {
                mBasicFragment.setName(mBean.getUser_nickname());
            }
        } else if (10002 == requestCode) {
            //自我介绍
            if (mBean == null || data == null) {
                return;
            }
            mBean.setUser_intro(data.getStringExtra("content"));
            if (mBasicFragment != null) {
                mBasicFragment.setSign(mBean.getUser_intro());
            }
        }
    }

    /**
     * 更新头像
     */
    public void uploadAvatar(final String path) {
        // Uploads the file first; only the returned full path is sent via editAvatar, whose reply
        // arrives as EditUserAvatar. Progress is ignored.
        TxUpLoadPhotoControl.getTenSign(path, 1, "avatar",
                new TxUpLoadPhotoControl.UpStutaListener() {
                    @Override
                    public void uploadProgress(int progress) {

                    }

                    @Override
                    public void uploadSuccess(String wholePath, Object info, int index) {
                        // Upload callbacks may arrive after the screen closes, so they stop if it
                        // is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        mEditBiz.editAvatar(wholePath);
                    }

                    @Override
                    public void uploadError(int index, String error) {
                        if (isFinishing()) {
                            return;
                        }
                        TxToastUtils.showCenterToast(error);
                    }
                });
    }


    @Override
    public void requestSuccess(String method, String msg, Object info) {
        if (isFinishing()) {
            return;
        }
        if (mEditBiz != null) {
            if ("EditUserMessage".equals(method)) {
                TxEditUserMessageNewModel model = (TxEditUserMessageNewModel) info;
                // A reply with no body shows load state 1, the same state requestFail uses for
                // this call.
                if (model.getD() == null) {
                    TxUiUtils.setLoadViewState(1, mLoadLayout);
                    return;
                }
                TxUiUtils.setLoadViewState(0, mLoadLayout);
                mBean = model.getD();
                // Counts how many of the six tasks report status Y.
                int percent = 0;//已完成的任务数
                if ("Y".equals(model.getD().getTask().getUpload_avatar().getStatus())) {
                    percent++;
                }
                if ("Y".equals(model.getD().getTask().getReal_certification().getStatus())) {
                    percent++;
                }
                if ("Y".equals(model.getD().getTask().getBasic().getStatus())) {
                    percent++;
                }
                if ("Y".equals(model.getD().getTask().getPhoto_wall().getStatus())) {
                    percent++;
                }
                if ("Y".equals(model.getD().getTask().getVoice().getStatus())) {
                    percent++;
                }
                if ("Y".equals(model.getD().getTask().getMore_data().getStatus())) {
                    percent++;
                }

                // The cast comes before the division so the fraction survives; 4 done gives 4 / 6
                // * 100 = 66.66667.
                float result = (float) percent / 6 * 100;
                if (result >= 100) {
                    mPercent = 100;
                } else if (result <= 0) {
                    mPercent = 0;
                } else {
                    // Keeps the first two characters of the float text, truncating: 4 done gives
                    // "66.66667" -> 66, 3 done gives "50.0" -> 50. Every value reaching here has
                    // two digits, since the smallest, one task, is 16.67.
                    mPercent = Integer.parseInt(String.valueOf(result).substring(0, 2));
                }


                // Opens the first section still flagged N, checked in the order basic, photo and
                // voice, more; when none is N the basic section opens.
                if ("N".equals(model.getD().getBasic())) {
                    changeFragment(CHANGED_FRAGMENT_BASIC);
                } else if ("N".equals(model.getD().getPhoto_voice())) {
                    changeFragment(CHANGED_FRAGMENT_SECOND);
                } else if ("N".equals(model.getD().getMore())) {
                    changeFragment(CHANGED_FRAGMENT_THIRD);
                } else {
                    changeFragment(CHANGED_FRAGMENT_BASIC);
                }
            } else if ("EditUserAvatar".equals(method)) {
                //更新头像完成
                if (mBean != null) {
                    // Flag C marks the new avatar, and setAvatarState lets the basic section show
                    // that.
                    mBean.setUser_avatar_check_flg("C");
                }
                if (mBasicFragment != null) {
                    mBasicFragment.setAvatarState();
                }
            }
        }
    }

    @Override
    public void requestFail(String method, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        if (mEditBiz != null) {
            // A failed profile load shows load state 1 in place of content; failures of other
            // calls, such as the avatar edit, only toast the message.
            if ("EditUserMessage".equals(method)) {
                TxUiUtils.setLoadViewState(1, mLoadLayout);
            } else {
                TxToastUtils.showCenterToast(msg);
            }
        }
    }

    /**
     * Ids accepted by changeFragment; any other value does nothing.
     */
    public static final int CHANGED_FRAGMENT_BASIC = 0x1;
    public static final int CHANGED_FRAGMENT_SECOND = 0x2;
    public static final int CHANGED_FRAGMENT_THIRD = 0x3;

    /**
     * 跳转 Fragment
     */
    public void changeFragment(int fragmentId) {
        switch (fragmentId) {
            case CHANGED_FRAGMENT_BASIC:
                // Built with the mBean and mPercent current at first display and reused on every
                // later switch.
                if (mBasicFragment == null) {
                    mBasicFragment = TxUserMessageBasicFragment.newInstance(mBean, mPercent);
                }
                // Commits even if state is already saved, so a switch right after a network reply
                // does not throw; such a switch can be lost if the activity is recreated.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.mFrame, mBasicFragment)
                        .commitAllowingStateLoss();
                break;
            case CHANGED_FRAGMENT_SECOND:
                if (mSecondFragment == null) {
                    mSecondFragment = TxUserMessageSecondFragment.newInstance(mBean, mPercent);
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.mFrame, mSecondFragment)
                        .commitAllowingStateLoss();
                break;
            case CHANGED_FRAGMENT_THIRD:
                if (mThirdFragment == null) {
                    mThirdFragment = TxUserMessageThirdFragment.newInstance(mBean, mPercent);
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.mFrame, mThirdFragment)
                        .commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Back never closes directly; the server check in getCheckState decides.
     */
    @Override
    public void onBackPressed() {
        //返回检测信息
        getCheckState();
    }

    /**
     * 关闭界面询问
     */
    public void getCheckState() {
        // Shows a progress indicator, dismissed by done() in either callback of the second
        // request.
        showDoing("", true, null);

        // Refreshes the basic, photo_voice and more flags on the shared user info; its failure is
        // ignored. Both requests are sent at once and nothing orders their replies.
        OkGo.<TxEditUserMessageNewModel>post(TxNetConstant.setHttpUrl("/user/profile/editInfoNew"))
                .execute(new JsonCallback<TxEditUserMessageNewModel>() {
                    @Override
                    public void onRequestSuccess(TxEditUserMessageNewModel data, String msg) {
                        if (data.getD() != null) {
                            TxUserControl.getInstance().getUserInfo()
                                    .setBasic(data.getD().getBasic());
                            TxUserControl.getInstance().getUserInfo()
                                    .setPhoto_voice(data.getD().getPhoto_voice());
                            TxUserControl.getInstance().getUserInfo().setMore(data.getD().getMore());
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {

                    }
                });

        // Decides whether the screen may close: status Y or any failure finishes at once;
        // otherwise a two-button dialog appears.
        OkGo.<TxSingleStringModel>post(TxNetConstant.setHttpUrl("/user/profile/checkEditInfo"))
                .isMultipart(true)
                .execute(new JsonCallback<TxSingleStringModel>() {
                    @Override
                    public void onRequestSuccess(TxSingleStringModel data, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        if (data.getD() == null || "Y".equals(data.getD().getStatus())) {
                            finish();
                            return;
                        }

                        // The dialog wording and left label depend on gender; only the left button
                        // finishes, and the right one leaves the user editing.
                        if ("male".equals(TxUserControl.getInstance().getUserGender())) {
                            CommDialog.newInstance(TxUserMessageActivity.this)
                                    .setClickListen(new CommDialog.TwoSelDialog() {
                                        @Override
                                        public void leftClick() {
                                            finish();
                                        }

                                        @Override
                                        public void rightClick() {

                                        }
                                    })
                                    .setContent(R.string.user_message_boy_edit_hint)
                                    .setLeftText(R.string.give_up)
                                    .setRightText(R.string.continue_edit).showDialog();
                        } else {
                            CommDialog.newInstance(TxUserMessageActivity.this)
                                    .setClickListen(new CommDialog.TwoSelDialog() {
                                        @Override
                                        public void leftClick() {
                                            finish();
                                        }

                                        @Override
                                        public void rightClick() {

                                        }
                                    })
                                    .setContent(R.string.user_message_girl_edit_hint)
                                    .setLeftText(R.string.give_up_redpacket)
                                    .setRightText(R.string.continue_edit).showDialog();
                        }

                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // On failure the screen closes without asking.
                        done();
                        finish();
                    }
                });
    }

}
