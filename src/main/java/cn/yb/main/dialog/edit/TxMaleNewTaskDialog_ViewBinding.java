/*
 * Fills in the three view fields of TxMaleNewTaskDialog from the inflated layout by id and checks
 * each view's type, then clears them all in unbind. The dialog calls the constructor through
 * ButterKnife.bind and calls unbind from onDestroyView.
 */
package cn.yb.main.dialog.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxMaleNewTaskDialog_ViewBinding implements Unbinder {
  private TxMaleNewTaskDialog target;

  public TxMaleNewTaskDialog_ViewBinding(TxMaleNewTaskDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    TxMaleNewTaskDialog target = this.target;
    // Clearing target makes a second unbind throw, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecycler = null;
    target.mIvClose = null;
  }
}
