/*
 * The new male user's free-chat gift bag (opened from the main screen's badge while the bag's
 * countdown runs). It shows the free member time the bag gives (free_member_duration); receiving
 * opens the bag on the server (/user/profile/openMemberGiftGag), refreshes the profile (member
 * state) and reports onReceive; close reports onCancel.
 */
package cn.yb.main.dialog.account;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.databinding.TxDialogRegisterFreeChatBinding;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

public class TxRegisterFreeChatDialog extends AppCompatDialogFragment {

    /**
     * Set only through setRegisterFreeChatListener and not kept in the arguments, so a recreated
     * dialog reports nothing.
     */
    private RegisterFreeChatListener mListener;
    /**
     * True while the open request is in flight. Both callbacks clear it, so a double tap, or a tap
     * on both receive views, sends one request at a time.
     */
    private boolean mReceiving;

    public interface RegisterFreeChatListener {
        void onReceive();

        void onCancel();
    }

    /**
     * @param freeTime the free member time the bag gives, as text
     */
    public static TxRegisterFreeChatDialog newInstance(String freeTime) {
        TxRegisterFreeChatDialog dialog = new TxRegisterFreeChatDialog();
        Bundle bundle = new Bundle();
        bundle.putString("freeTime", freeTime);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxRegisterFreeChatDialog setRegisterFreeChatListener(RegisterFreeChatListener listener) {
        this.mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TxDialogRegisterFreeChatBinding binding = TxDialogRegisterFreeChatBinding.inflate(requireActivity().getLayoutInflater());
        // Missing arguments or a missing key both give "", which leaves out the time.
        String freeTime = getArguments() == null ? "" : getArguments().getString("freeTime", "");
        // An empty time shows the bare label. A time such as "7天" gives "免费畅聊会员 7天", with one
        // space before it.
        binding.mTvFreeGiftTime.setText(TextUtils.isEmpty(freeTime) ? "免费畅聊会员" : "免费畅聊会员 " + freeTime);
        binding.mIvClose.setOnClickListener(v -> {
            // The dialog closes before onCancel is reported, so the listener runs with it already
            // dismissing.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        // The row and the image both start the same guarded receive call.
        binding.mRlReceive.setOnClickListener(v -> receive());
        binding.mIvReceive.setOnClickListener(v -> receive());

        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // 80% of the screen width, cut down to whole pixels: 1080 px gives 864 px.
            params.width = (int) (requireActivity().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    private void receive() {
        if (mReceiving) {
            return;
        }
        mReceiving = true;
        // A multipart POST with no fields. The server response alone decides success.
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_OPENMEMBERGIFTGAG))
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        mReceiving = false;
                        // Reloads the profile so the new member state is picked up. The null
                        // argument passes no callback.
                        TxUserControl.getInstance().getProfile(null);
                        TxToastUtils.showCenterToast("领取成功");
                        if (mListener != null) {
                            mListener.onReceive();
                        }
                        // The reply can arrive after the fragment has left its activity.
                        // Dismissing happens only while it is still attached, though onReceive has
                        // already been reported either way.
                        if (getActivity() != null) {
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // The flag is cleared so the user can tap again. The server message is
                        // shown and the dialog stays open.
                        mReceiving = false;
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes any earlier add of this instance, then shows it. Exceptions are printed and
            // dropped.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
