/*
 * Shows and edits the user's charges and availability switches for messages, voice calls, video
 * calls and appointments, using TxSettingBiz for every request and receiving all results through
 * requestSuccess and requestFail. getInitData fetches the settings ("SettingChargeData"), which
 * fill the labels and are kept in mBean. Tapping a price fetches its options
 * ("SettingChargeListData") and opens TxChargeSelectDialog; confirming there sends the new price,
 * and the "SettingChargeSet" result rewrites that label. Tapping a switch sends the opposite of
 * the flag held in mBean, and the "SettingChargeSetOpen" result updates both mBean and the icon,
 * so switches do nothing until the first load has filled mBean.
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.biz.TxSettingBiz;
import cn.yb.main.dialog.setting.TxChargeSelectDialog;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.model.setting.TxSettingChargeListModel;
import com.seldarel.model.setting.TxSettingChargeModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

//语音视频电话设置
public class TxChargeSettingActivity extends BaseActivity implements BaseRequestStateListener {

    @BindView(R.id.mTvMessageCoin)
    TextView mTvMessageCoin;
    @BindView(R.id.mIvVoiceSet)
    ImageView mIvVoiceSet;
    @BindView(R.id.mTvVoiceCoin)
    TextView mTvVoiceCoin;
    @BindView(R.id.mIvVideoSet)
    ImageView mIvVideoSet;
    @BindView(R.id.mTvVideoCoin)
    TextView mTvVideoCoin;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mIvMeetingOpen)
    ImageView mIvMeetingOpen;
    @BindView(R.id.mLlOpen)
    LinearLayout mLlOpen;
    @BindView(R.id.mLlPrice)
    LinearLayout mLlPrice;
    @BindView(R.id.mTvMeetVideoCoin)
    TextView mTvMeetVideoCoin;
    private TxSettingBiz mSettingBiz;
    /**
     * Last loaded charge settings; null until a "SettingChargeData" result with a non-null body
     * arrives. Only the open flags are written back later; price changes update the labels but not
     * this object.
     */
    private TxSettingChargeModel.DBean mBean;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_charge_setting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.charge_set);
        // The biz reports every outcome to this activity through the listener, so it must be set
        // before any request is made.
        mSettingBiz = new TxSettingBiz(this);
        mSettingBiz.setListener(this);
    }

    @Override
    public void getInitData() {
        mSettingBiz.getSettingChargeData();
    }

    /**
     * Price labels send the request type ("voice", "video", "news", "appointment") that the dialog
     * result is later routed by. Switch icons never change their own state here: they request the
     * opposite of the current flag (for example "Y" sends "N"), and the icon only changes when the
     * server's answer arrives in requestSuccess.
     */
    @OnClick({R.id.mTvVoiceCoin, R.id.mTvVideoCoin, R.id.mTvMessageCoin, R.id.mIvVoiceSet, R.id.mIvVideoSet, R.id.mIvMeetingOpen, R.id.mTvMeetVideoCoin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvVoiceCoin://语音价格
                mSettingBiz.getSettingChargeListData("voice");
                break;
            case R.id.mTvVideoCoin://视频价格
                mSettingBiz.getSettingChargeListData("video");
                break;
            case R.id.mTvMessageCoin://消息价格
                mSettingBiz.getSettingChargeListData("news");
                break;
            case R.id.mIvVoiceSet://语音是否开启
                if (mBean == null) {
                    return;
                }
                if ("Y".equals(mBean.getUser_open_voice())) {
                    mSettingBiz.getSettingChargeSet("voice", "N");
                } else {
                    mSettingBiz.getSettingChargeSet("voice", "Y");
                }
                break;
            case R.id.mIvVideoSet://视频是否开启
                if (mBean == null) {
                    return;
                }
                if ("Y".equals(mBean.getUser_open_video())) {
                    mSettingBiz.getSettingChargeSet("video", "N");
                } else {
                    mSettingBiz.getSettingChargeSet("video", "Y");
                }
                break;
            case R.id.mTvMeetVideoCoin://会面价格
                mSettingBiz.getSettingChargeListData("appointment");
                break;
            case R.id.mIvMeetingOpen://会面是否开启
                // Unlike the voice and video switches, the appointment switch is also gated by
                // showCanClickTouch() before mBean is checked.
                if (!showCanClickTouch())
                    return;
                if (mBean == null) {
                    return;
                }
                if ("Y".equals(mBean.getUser_appointment_open())) {
                    mSettingBiz.getSettingChargeSet("appointment", "N");
                } else {
                    mSettingBiz.getSettingChargeSet("appointment", "Y");
                }
                break;
        }
    }


    /**
     * Opens the price picker with the fetched options and charm level; the boolean tells the
     * dialog whether this is the message price. On confirm, the chosen charge and the dialog's
     * second value are sent with the captured type through the three-argument getSettingChargeSet.
     */
    private void showEditMessageDialog(String type, ArrayList<TxSettingChargeListModel.DBean.ListBean> data, int charmLevel) {
        TxChargeSelectDialog.newInstance(data, charmLevel, "news".equals(type)).setOnEditMessageItemClickListener(new TxChargeSelectDialog.OnEditMessageItemClickListener() {
            @Override
            public void sureClick(String charge, String type1) {
                mSettingBiz.getSettingChargeSet(type, charge, type1);
            }
        }).show(getSupportFragmentManager(), "");
    }


    @Override
    public void requesting() {
        // Shows a progress state for every biz request; each result path below calls done() to
        // pair with it.
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String action, String type, Object data) {
        // Results that arrive after the activity is finishing are dropped so no views are touched.
        if (isFinishing() || mSettingBiz == null)
            return;
        done();

        if ("SettingChargeData".equals(action)) {
            TxSettingChargeModel model = (TxSettingChargeModel) data;
            if (model.getD() == null) {
                return;
            }
            mBean = model.getD();
            // Hint lines are joined with newlines and no trailing newline, e.g. ["a", "b"] becomes
            // "a\nb"; an empty list hides the hint view.
            if (mBean.getHint().isEmpty()) {
                mTvContent.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < mBean.getHint().size(); i++) {
                    builder.append(mBean.getHint().get(i));
                    if (i < mBean.getHint().size() - 1) {
                        builder.append("\n");
                    }
                }
                mTvContent.setVisibility(View.VISIBLE);
                mTvContent.setText(builder);
            }

            // Same price mapping for every row: empty or 0 shows the free text, -1 shows
            // R.string.zhineng_charge, anything else is formatted with the coin name appended,
            // e.g. "30" becomes the how_much_strip format filled with "30" plus the coin name.
            // Messages use how_much_strip; the other three use how_much_min.
            if (TextUtils.isEmpty(mBean.getUser_message_price()) || Integer.parseInt(mBean.getUser_message_price()) == 0) {
                mTvMessageCoin.setText(R.string.free);
            } else {
                if (-1 == Integer.parseInt(mBean.getUser_message_price())) {
                    mTvMessageCoin.setText(TxUiUtils.getString(R.string.zhineng_charge));
                } else {
                    mTvMessageCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_strip), mBean.getUser_message_price() + TxAppConfigUtil.getInstance().getCoinName()));
                }
            }

            if (TextUtils.isEmpty(mBean.getUser_video_price()) || Integer.parseInt(mBean.getUser_video_price()) == 0) {
                mTvVideoCoin.setText(R.string.free);
            } else {
                if (-1 == Integer.parseInt(mBean.getUser_video_price())) {
                    mTvVideoCoin.setText(TxUiUtils.getString(R.string.zhineng_charge));
                } else {
                    mTvVideoCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_min), mBean.getUser_video_price() + TxAppConfigUtil.getInstance().getCoinName()));
                }
            }

            if (TextUtils.isEmpty(mBean.getUser_voice_price()) || Integer.parseInt(mBean.getUser_voice_price()) == 0) {
                mTvVoiceCoin.setText(R.string.free);
            } else {
                if (-1 == Integer.parseInt(mBean.getUser_voice_price())) {
                    mTvVoiceCoin.setText(TxUiUtils.getString(R.string.zhineng_charge));
                } else {
                    mTvVoiceCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_min), mBean.getUser_voice_price() + TxAppConfigUtil.getInstance().getCoinName()));
                }
            }

            // The appointment rows are shown only when both Open_appointment_price and
            // User_settled are "Y"; otherwise both rows are hidden and the appointment switch and
            // price are not refreshed.
            if ("Y".equals(mBean.getOpen_appointment_price()) && "Y".equals(mBean.getUser_settled())) {
                mLlOpen.setVisibility(View.VISIBLE);
                mLlPrice.setVisibility(View.VISIBLE);
                mIvMeetingOpen.setSelected("Y".equals(mBean.getUser_appointment_open()));
                if (TextUtils.isEmpty(mBean.getUser_appointment_price()) || Integer.parseInt(mBean.getUser_appointment_price()) == 0) {
                    mTvMeetVideoCoin.setText(R.string.free);
                } else {
                    if (-1 == Integer.parseInt(mBean.getUser_appointment_price())) {
                        mTvMeetVideoCoin.setText(TxUiUtils.getString(R.string.zhineng_charge));
                    } else {
                        mTvMeetVideoCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_min), mBean.getUser_appointment_price() + TxAppConfigUtil.getInstance().getCoinName()));
                    }
                }
            } else {
                mLlOpen.setVisibility(View.GONE);
                mLlPrice.setVisibility(View.GONE);
            }
            // A switch is selected only for "Y"; any other value, including null, leaves it
            // unselected.
            mIvVideoSet.setSelected("Y".equals(mBean.getUser_open_video()));
            mIvVoiceSet.setSelected("Y".equals(mBean.getUser_open_voice()));
        } else if ("SettingChargeListData".equals(action)) {
            TxSettingChargeListModel model = (TxSettingChargeListModel) data;
            if (model.getD() != null && model.getD().getList() != null) {
                // The type reported with the list result is passed to the dialog and later sent
                // back with the chosen price, so it decides which label the "SettingChargeSet"
                // result updates.
                showEditMessageDialog(type, model.getD().getList(), model.getD().getUser_charm_level());
            }
        } else if ("SettingChargeSet".equals(action)) {
            // Here data is the confirmed price, mapped to text the same way as on first load.
            // Unknown types fall through and change nothing.
            switch (type) {
                case "voice"://语音
                    if (TextUtils.isEmpty(data.toString()) || Integer.parseInt(data.toString()) == 0) {
                        mTvVoiceCoin.setText(R.string.free);
                    } else {
                        if (-1 == Integer.parseInt(data.toString())) {
                            mTvVoiceCoin.setText(TxUiUtils.getString(R.string.zhineng_charge));
                        } else {
                            mTvVoiceCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_min), data + TxAppConfigUtil.getInstance().getCoinName()));
                        }
                    }
                    break;
                case "video"://视频
                    if (TextUtils.isEmpty(data.toString()) || Integer.parseInt(data.toString()) == 0) {
                        mTvVideoCoin.setText(R.string.free);
                    } else {
                        if (-1 == Integer.parseInt(data.toString())) {
                            mTvVideoCoin.setText(TxUiUtils.getString(R.string.zhineng_charge));
                        } else {
                            mTvVideoCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_min), data + TxAppConfigUtil.getInstance().getCoinName()));
                        }
                    }
                    break;
                case "news"://消息
                    if (TextUtils.isEmpty(data.toString()) || Integer.parseInt(data.toString()) == 0) {
                        mTvMessageCoin.setText(R.string.free);
                    } else {
                        if (-1 == Integer.parseInt(data.toString())) {
                            mTvMessageCoin.setText(TxUiUtils.getString(R.string.zhineng_charge));
                        } else {
                            mTvMessageCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_strip), data + TxAppConfigUtil.getInstance().getCoinName()));
                        }
                    }
                    break;
                case "appointment"://会面价格
                    if (TextUtils.isEmpty(data.toString()) || Integer.parseInt(data.toString()) == 0) {
                        mTvMeetVideoCoin.setText(R.string.free);
                    } else {
                        if (-1 == Integer.parseInt(data.toString())) {
                            mTvMeetVideoCoin.setText(TxUiUtils.getString(R.string.zhineng_charge));
                        } else {
                            mTvMeetVideoCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_min), data + TxAppConfigUtil.getInstance().getCoinName()));
                        }
                    }
                    break;
            }
        } else if ("SettingChargeSetOpen".equals(action)) {
            // Here data is the confirmed flag. Writing it into mBean makes the next tap send the
            // opposite of this value.
            switch (type) {
                case "voice"://语音
                    if (mBean != null) {
                        mBean.setUser_open_voice(data.toString());
                    }
                    // Voice and video treat any value other than "N" as on, while appointment
                    // below treats only "Y" as on.
                    if ("N".equals(data.toString())) {
                        mIvVoiceSet.setSelected(false);
                    } else {
                        mIvVoiceSet.setSelected(true);
                    }
                    break;
                case "video"://视频
                    if (mBean != null) {
                        mBean.setUser_open_video(data.toString());
                    }
                    if ("N".equals(data.toString())) {
                        mIvVideoSet.setSelected(false);
                    } else {
                        mIvVideoSet.setSelected(true);
                    }
                    break;
                case "appointment"://会面
                    if (mBean != null) {
                        mBean.setUser_appointment_open(data.toString());
                    }
                    if (mIvMeetingOpen != null) {
                        mIvMeetingOpen.setSelected("Y".equals(data.toString()));
                    }
                    break;
            }
        }
    }

    @Override
    public void requestFail(String action, int error, String msg) {
        // A failed request leaves mBean and all icons untouched, since they change only on
        // success; the server's message is shown instead.
        if (isFinishing() || mSettingBiz == null)
            return;
        done();
        TxToastUtils.showCenterToast(msg);
    }
}
