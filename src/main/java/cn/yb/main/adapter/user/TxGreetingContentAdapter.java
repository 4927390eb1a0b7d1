/*
 * Lists custom greetings together with their review state. A row with a voice URL shows the play
 * button and the bare content. A text row hides the button and formats its serial number and
 * content into the greeting_item_content string. A status badge then shows rejected, passed or
 * pending, and taps on the edit and play icons reach the child click listener.
 */
package cn.yb.main.adapter.user;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.yb.main.model.TxGreetingContentModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.hn.library.utils.TxUiUtils;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 功能：自定义问候语内容Adapter
 */

public class TxGreetingContentAdapter extends BaseQuickAdapter<TxGreetingContentModel.Dbean.ListBean, BaseViewHolder> {

    public TxGreetingContentAdapter(List<TxGreetingContentModel.Dbean.ListBean> data) {
        super(R.layout.tx_adapter_greeting_content, data);
        // Each call adds to the registered id set, so both views stay clickable.
        addChildClickViewIds(R.id.mIvGreetingEdit);
        addChildClickViewIds(R.id.mIvVoicePlay);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxGreetingContentModel.Dbean.ListBean item) {

        //是否是语音
        if (!TextUtils.isEmpty(item.getUser_custom_say_voice_url())) {
            helper.setGone(R.id.mIvVoicePlay, false);
            helper.setText(R.id.mTvGreetingTitle, item.getUser_custom_say_content());
        } else {
            helper.setGone(R.id.mIvVoicePlay, true);
            helper.setText(R.id.mTvGreetingTitle, String.format(TxUiUtils.getString(R.string.greeting_item_content), item.getUser_custom_serial_number(),
                    item.getUser_custom_say_content()));
        }
        //设置审核状态
        SuperTextView mGreetingState = helper.getView(R.id.mGreetingState);

        // Only "R", "Y" and "N" are handled; any other status leaves the badge as the recycled
        // view last showed it. A null status throws NullPointerException from the string switch.
        switch (item.getUser_custom_say_status()){
            case"R":
                //审核未通过
                mGreetingState.setText(R.string.greeting_state_fail);
                mGreetingState.setTextColor(ContextCompat.getColor(getContext(), R.color.redpacket_comm_color));
                // Colors are in ARGB form with alpha 0x1a, about 10% opacity, so the badge fill is
                // a faint tint.
                mGreetingState.setSolid(Color.parseColor("#1aFF6B6B"));
                break;
            case"Y":
                //审核通过
                mGreetingState.setText(R.string.greeting_state_pass);
                mGreetingState.setTextColor(ContextCompat.getColor(getContext(), R.color.greeting_state_pass));
                mGreetingState.setSolid(Color.parseColor("#1a4EE580"));
                break;
            case"N":
                //待审核
                mGreetingState.setText(R.string.greeting_state_review);
                mGreetingState.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_color_followed));
                mGreetingState.setSolid(Color.parseColor("#1a999999"));
                break;
        }
    }
}
