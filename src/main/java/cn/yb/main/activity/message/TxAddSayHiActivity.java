/*
 * A screen for entering and saving a custom greeting phrase, capped at 30 characters. A
 * TextWatcher keeps a "count/30" counter current and trims any input past the cap. The Save
 * subtitle passes the text to saveMessage, which posts it to the server. On success it shows a
 * toast, posts an EventBus event carrying the saved text, and closes the screen.
 */
package cn.yb.main.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.calnotix.chatui.util.ChatUiUtils;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;

public class TxAddSayHiActivity extends BaseActivity {
    @BindView(R.id.mEdSign)
    EditText mEdSign;
    @BindView(R.id.mTvNum)
    TextView mTvNum;

    /**
     * Maximum phrase length, used both as the counter's denominator and as the point past which
     * input is trimmed.
     */
    private int num = 30;

    public static void launcher(Activity activity) {
        Intent intent = new Intent(activity, TxAddSayHiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_edit_name_and_intro;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.custom_idioms);
        setShowSubTitle(true);
        mSubtitle.setText(R.string.save);
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMessage(mEdSign.getText().toString());
            }
        });
        ChatUiUtils.saveKeyboardHeight(this);
    }

    @Override
    public void getInitData() {
        mEdSign.setHint(R.string.please_input_custom_idioms);
        mEdSign.addTextChangedListener(mTextWatcher);
    }

    /**
     * onTextChanged only records the new text in temp, and afterTextChanged does the checking, so
     * temp always holds the latest content when the check runs.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            editStart = mEdSign.getSelectionStart();
            editEnd = mEdSign.getSelectionEnd();
            // The counter is only refreshed while the text is within the cap, so an over-long edit
            // leaves the old count showing until the trimmed text is set back.
            if (temp.length() <= num) {
                mTvNum.setText(temp.length() + "/" + num);
            }
            if (temp.length() > num) {
                try {
                    // Removes the one character just before the cursor. For example, typing a 31st
                    // character with the cursor at 31 deletes the range 30 to 31. Setting the text
                    // back fires this watcher again, so the counter then shows 30/30.
                    editable.delete(editStart - 1, editEnd);
                    int tempSelection = editStart - 1;
                    mEdSign.setText(editable);
                    mEdSign.setSelection(tempSelection);
                } catch (Exception e) {
                }
            }

        }
    };

    /**
     * Rejects null, empty and whitespace-only input: "  " trims to length 0, so a toast appears
     * and no request is sent. Only then is the keyboard hidden and the request made.
     */
    public void saveMessage(final String content) {
        if (TextUtils.isEmpty(content) || content.trim().length() < 1) {
            TxToastUtils.showCenterToast(R.string.please_input_custom_idioms);
            return;
        }
        TxUtils.hideSoftInputFrom(mEdSign, this);
        // Sends the untrimmed text as the multipart field say_hi_content.
        PostRequest request = OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/message/addUserSayHi"))
                .params("say_hi_content", content)
                .isMultipart(true);
        request.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel response, String data) {
                // Both callbacks return early if the activity is already finishing, so no toast,
                // event or second finish happens after the screen is closing.
                if (isFinishing()) {
                    return;
                }
                TxToastUtils.showCenterToast(R.string.save_success);
                // The event carries the saved content with the Add_Message_Chat_Custom_Idioms key,
                // so subscribers get the new phrase directly.
                TxEventBusBean eventBusBean = new TxEventBusBean(0, TxConstants.EventBus.Add_Message_Chat_Custom_Idioms, content);
                EventBus.getDefault().post(eventBusBean);
                finish();
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                TxToastUtils.showCenterToast(msg);
            }
        });
    }
}
