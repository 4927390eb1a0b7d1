/*
 * Edits the nickname (type 1) or the self-introduction (type 2) in one text box with a length
 * counter. launcher starts it for a result with request code 10000 + type, which the profile
 * editor reads (10001 nickname, 10002 introduction). Saving posts the field to
 * /user/profile/editInfo; on success the screen returns the text as the "content" extra, tells
 * open profile pages to reload (Sure_Edit_Message) and closes.
 */
package cn.yb.main.activity.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.bellenor.live.databinding.TxActivityEditNameAndIntroBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;

public class TxEditNameAndIntroActivity extends BaseActivity {

    public static final int TYPE_NAME = 1;
    public static final int TYPE_INTRO = 2;
    /** Longest nickname and introduction, in characters. */
    private static final int MAX_NAME = 10;
    private static final int MAX_INTRO = 50;

    private TxActivityEditNameAndIntroBinding mBinding;
    /**
     * Read once from the "type" extra in onCreateNew. save uses it to choose the toast check and
     * the field name.
     */
    private int mType = TYPE_NAME;

    /**
     * hint: the box's hint; content: the current text; type: TYPE_NAME or TYPE_INTRO.
     */
    public static void launcher(Activity activity, String hint, String content, int type) {
        // A null activity starts nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TxEditNameAndIntroActivity.class);
        intent.putExtra("hint", hint);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        // Any other type value, for example 3, gives request code 10003, and this screen then
        // treats it as an introduction.
        activity.startActivityForResult(intent, 10000 + type);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_edit_name_and_intro;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The first child of mLayoutContent is taken as this screen's root view for the binding.
        mBinding = TxActivityEditNameAndIntroBinding.bind(mLayoutContent.getChildAt(0));
        mType = getIntent().getIntExtra("type", TYPE_NAME);
        // Any type other than TYPE_NAME gets the introduction limit of 50 characters.
        final int max = mType == TYPE_NAME ? MAX_NAME : MAX_INTRO;

        setShowBack(true);
        setTitle(mType == TYPE_NAME ? "修改昵称" : "个人签名");
        setShowSubTitle(true);
        mSubtitle.setText(R.string.save);
        mSubtitle.setOnClickListener(v -> save());

        // The length filter caps typed and pasted text at max characters, and the text set below
        // too, so a 12-character nickname passed in is cut to 10.
        mBinding.mEdSign.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        mBinding.mEdSign.setHint(getIntent().getStringExtra("hint"));
        mBinding.mEdSign.setOnTextLengthListener((length, text) -> mBinding.mTvNum.setText(length + "/" + max));
        String content = getIntent().getStringExtra("content");
        mBinding.mEdSign.setText(content == null ? "" : content);
        // Sets the counter once from the loaded text, for example "3/10" for a three-character
        // nickname; the length listener keeps it current after that.
        mBinding.mTvNum.setText(mBinding.mEdSign.length() + "/" + max);
        // Places the cursor after the existing text.
        mBinding.mEdSign.setSelection(mBinding.mEdSign.length());
    }

    @Override
    public void getInitData() {
    }

    private void save() {
        // Returns at once when showCanClickTouch is false.
        if (!showCanClickTouch()) {
            return;
        }
        // The text is trimmed, so a nickname made only of spaces counts as empty.
        final String text = mBinding.mEdSign.getText() == null ? "" : mBinding.mEdSign.getText().toString().trim();
        // Only a nickname must be non-empty; an empty introduction is sent as it is.
        if (mType == TYPE_NAME && TextUtils.isEmpty(text)) {
            TxToastUtils.showCenterToast(R.string.please_input_you_name);
            return;
        }
        showDoing("", true, null);
        // The field name follows mType: user_nickname for TYPE_NAME and user_intro for any other
        // type.
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_EDITINFO))
                .params(mType == TYPE_NAME ? "user_nickname" : "user_intro", text)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        // Posted before the screen closes, so profile pages that are already open
                        // reload.
                        EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Sure_Edit_Message, ""));
                        Intent data = new Intent();
                        data.putExtra("content", text);
                        // setResult comes before finish so the caller receives RESULT_OK with the
                        // trimmed text.
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // On failure the screen stays open with the text, so saving can be tried
                        // again.
                        done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }
}
