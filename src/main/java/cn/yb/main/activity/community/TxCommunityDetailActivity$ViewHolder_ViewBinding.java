/*
 * Looks up every header view of TxCommunityDetailActivity.ViewHolder by id, casts it to the
 * field's type and stores it on the holder, and later clears those references. The constructor
 * does all lookups at once, and unbind undoes them exactly once.
 */
package cn.yb.main.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.sjkj.kl.R;

public class TxCommunityDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private TxCommunityDetailActivity.ViewHolder target;

  /**
   * Each lookup throws if the id is not in the inflated layout or the view has another type,
   * naming the field in the message, so a layout change fails here instead of at first use.
   */
  public TxCommunityDetailActivity$ViewHolder_ViewBinding(TxCommunityDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mRecyclerImage = Utils.findRequiredViewAsType(source, R.id.mRecyclerImage, "field 'mRecyclerImage'", TxMeaRecyclerView.class);
    target.mIvOnlyImg = Utils.findRequiredViewAsType(source, R.id.mIvOnlyImg, "field 'mIvOnlyImg'", FrescoImageView.class);
    target.mRlImage = Utils.findRequiredViewAsType(source, R.id.mRlImage, "field 'mRlImage'", RelativeLayout.class);
    target.mRlVideo = Utils.findRequiredViewAsType(source, R.id.mRlVideo, "field 'mRlVideo'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.mTvZan, "field 'mTvZan'", TextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.mTvCommentNum, "field 'mTvCommentNum'", TextView.class);
    target.mTvChat = Utils.findRequiredViewAsType(source, R.id.mTvChat, "field 'mTvChat'", TxSkinCenterTextView.class);
    target.mTvAllCommentNum = Utils.findRequiredViewAsType(source, R.id.mTvAllCommentNum, "field 'mTvAllCommentNum'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.mTvEmpty, "field 'mTvEmpty'", TextView.class);
    target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.mJzvdStd, "field 'mJzvdStd'", JzvdStd.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.mLlItem, "field 'mLlItem'", LinearLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TxSkinTextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TxSkinTextView.class);
    target.mIvRealName = Utils.findRequiredViewAsType(source, R.id.mIvRealName, "field 'mIvRealName'", ImageView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    target.mTvLook = Utils.findRequiredViewAsType(source, R.id.mTvLook, "field 'mTvLook'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call; otherwise it drops the target first and nulls
   * every view field so the holder no longer keeps the views.
   */
  @Override
  public void unbind() {
    TxCommunityDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mRecyclerImage = null;
    target.mIvOnlyImg = null;
    target.mRlImage = null;
    target.mRlVideo = null;
    target.mTvTime = null;
    target.mTvZan = null;
    target.mTvCommentNum = null;
    target.mTvChat = null;
    target.mTvAllCommentNum = null;
    target.mTvEmpty = null;
    target.mJzvdStd = null;
    target.mLlItem = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mIvRealName = null;
    target.mIvVip = null;
    target.mTvLook = null;
  }
}
