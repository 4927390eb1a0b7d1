/*
 * Connects TxMineLevelFragment's @BindView fields to views in its inflated layout. The constructor
 * looks up each id under the source view and assigns it to the fragment field with the given type.
 * unbind then clears every field so the fragment no longer holds references to the view tree.
 */
package cn.yb.main.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.sjkj.kl.R;

public class TxMineLevelFragment_ViewBinding implements Unbinder {
  private TxMineLevelFragment target;

  /**
   * Each lookup uses the field name in its message if a view is missing or has the wrong type.
   * Note that mLoadLayout is bound to the id mLoading, not to an id with its own name.
   */
  public TxMineLevelFragment_ViewBinding(TxMineLevelFragment target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mIvLvLeft = Utils.findRequiredViewAsType(source, R.id.mIvLvLeft, "field 'mIvLvLeft'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", MagicProgressBar.class);
    target.mIvLvRight = Utils.findRequiredViewAsType(source, R.id.mIvLvRight, "field 'mIvLvRight'", ImageView.class);
    target.mTvNeed = Utils.findRequiredViewAsType(source, R.id.mTvNeed, "field 'mTvNeed'", TextView.class);
    target.mRecyclerPrivilege = Utils.findRequiredViewAsType(source, R.id.mRecyclerPrivilege, "field 'mRecyclerPrivilege'", TxMeaRecyclerView.class);
    target.mRecyclerUpgrade = Utils.findRequiredViewAsType(source, R.id.mRecyclerUpgrade, "field 'mRecyclerUpgrade'", TxMeaRecyclerView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoadLayout'", TxLoadingLayout.class);
  }

  /**
   * Clears target before the fields, so a second call throws IllegalStateException instead of
   * doing the clearing again.
   */
  @Override
  public void unbind() {
    TxMineLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvName = null;
    target.mIvLvLeft = null;
    target.mProgressBar = null;
    target.mIvLvRight = null;
    target.mTvNeed = null;
    target.mRecyclerPrivilege = null;
    target.mRecyclerUpgrade = null;
    target.mLoadLayout = null;
  }
}
