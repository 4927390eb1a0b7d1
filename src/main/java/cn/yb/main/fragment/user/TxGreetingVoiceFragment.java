/*
 * The voice greetings tab of the custom greetings screen: the user's voice greetings (category
 * "voice") in the list TxGreetingContentAdapter shows with its play button, and an add bar. Add
 * and a row's edit open TxGreetingVoiceDialog, which records, uploads and saves or edits the
 * greeting itself; its callback fetches the list again. Play plays the greeting's recording.
 */
package cn.yb.main.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.adapter.user.TxGreetingContentAdapter;
import cn.yb.main.biz.TxGreetingBiz;
import cn.yb.main.dialog.setting.TxGreetingVoiceDialog;
import cn.yb.main.model.TxGreetingContentModel;

import com.bellenor.live.databinding.TxFragmentGreetingContentBinding;
import com.calnotix.chatui.util.MediaManager;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * 功能：语音招呼
 */
public class TxGreetingVoiceFragment extends BaseLayFragment implements BaseRequestStateListener {

    private TxFragmentGreetingContentBinding mBinding;
    private TxGreetingBiz mGreetingBiz;
    private TxGreetingContentAdapter mAdapter;

    /**
     * An empty arguments bundle is attached, and none of its values are read here.
     */
    public static TxGreetingVoiceFragment newInstance() {
        TxGreetingVoiceFragment fragment = new TxGreetingVoiceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_greeting_content;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding wraps the already inflated tx_fragment_greeting_content view. The biz object
        // reports its results back to this fragment through the listener methods below.
        mBinding = TxFragmentGreetingContentBinding.bind(getView());
        mGreetingBiz = new TxGreetingBiz(mActivity);
        mGreetingBiz.setListener(this);
        mBinding.mTvGreetingContent.setText("创建语音招呼");
        mBinding.mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new TxGreetingContentAdapter(new ArrayList<>());
        mBinding.mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks at a position past the end of the list are ignored.
            if (position >= mAdapter.getItemCount()) {
                return;
            }
            TxGreetingContentModel.Dbean.ListBean item = mAdapter.getItem(position);
            // The play button streams the greeting's recording. Any other child view opens the
            // edit dialog with that greeting's URL and id, and passes true as isApplying when its
            // status equals "N".
            if (view.getId() == R.id.mIvVoicePlay) {
                MediaManager.playSound(item.getUser_custom_say_voice_url(), null);
            } else {
                showVoiceDialog(item.getUser_custom_say_voice_url(), item.getUser_custom_say_id(),
                        "N".equals(item.getUser_custom_say_status()));
            }
        });
        // Add opens the same dialog with an empty path and id, so the dialog creates a new
        // greeting.
        mBinding.mTvGreetingAdd.setOnClickListener(v -> showVoiceDialog("", "", false));
    }

    /**
     * After the dialog saves, its listener calls fetchData, so the list is reloaded from the
     * server rather than patched locally.
     */
    private void showVoiceDialog(String voicePath, String voiceId, boolean isApplying) {
        TxGreetingVoiceDialog.newInstance(voicePath, voiceId, isApplying)
                .setGreetingListener(this::fetchData).show(getFragmentManager(), "greetingVoice");
    }

    @Override
    public void fetchData() {
        // Both the result and any failure come back with the GetGreetingContent flag, in
        // requestSuccess or requestFail.
        mGreetingBiz.getGreetingContent("voice");
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String flag, String method, Object response) {
        // Results that arrive after the view is gone or the fragment is detached are dropped.
        if (mBinding == null || getActivity() == null) {
            return;
        }
        if (mGreetingBiz.GetGreetingContent.equals(flag)) {
            TxGreetingContentModel contentModel = (TxGreetingContentModel) response;
            // has is false when D is null or the list is empty. In that case the rows are cleared
            // and the add bar is shown.
            boolean has = contentModel.getD() != null && contentModel.getD().getList().size() > 0;
            mBinding.mRecycler.setVisibility(has ? View.VISIBLE : View.GONE);
            mAdapter.setList(has ? contentModel.getD().getList() : new ArrayList<>());
            // At most 10 greetings a category.
            mBinding.mRlGreetingAdd.setVisibility(has && contentModel.getD().getList().size() >= 10 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void requestFail(String flag, int error_code, String errorString) {
        if (mBinding == null || getActivity() == null) {
            return;
        }
        if (mGreetingBiz.GetGreetingContent.equals(flag)) {
            // A failure hides the list but leaves the adapter's data and the add bar as they were.
            mBinding.mRecycler.setVisibility(View.GONE);
            TxToastUtils.showCenterToast(errorString);
        }
    }
}
