/*
 * Binds the chat-people fragment's list, pull-to-refresh frame, loading layout and accost
 * animation layout from its root view, then clears those fields on unbind. The constructor must
 * run before the fragment touches the fields, and unbind may run only once per binding.
 */
package cn.yb.main.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.sjkj.kl.R;

public class TxMessagePublicChatPeopleFragment_ViewBinding implements Unbinder {
  private TxMessagePublicChatPeopleFragment target;

  public TxMessagePublicChatPeopleFragment_ViewBinding(TxMessagePublicChatPeopleFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", TxLoadingLayout.class);
    target.mRlAccostAnim = Utils.findRequiredViewAsType(source, R.id.mRlAccostAnim, "field 'mRlAccostAnim'", TxAccostAnimLayout.class);
  }

  @Override
  public void unbind() {
    TxMessagePublicChatPeopleFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mRlAccostAnim = null;
  }
}
