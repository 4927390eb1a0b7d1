/*
 * Binds the eight views the report screen uses, by id, into that screen's fields, and clears them
 * again on unbind. Each lookup throws an exception naming the field when the view is missing or of
 * another type, so the layout and the fields must stay in step.
 */
package cn.yb.main.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxReportUserActivity_ViewBinding implements Unbinder {
  private TxReportUserActivity target;

  public TxReportUserActivity_ViewBinding(TxReportUserActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TxReportUserActivity_ViewBinding(TxReportUserActivity target, View source) {
    this.target = target;

    target.mTypeRecycler = Utils.findRequiredViewAsType(source, R.id.mTypeRecycler, "field 'mTypeRecycler'", RecyclerView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
    target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.mImageRecycler, "field 'mImageRecycler'", RecyclerView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.mEtContact, "field 'mEtContact'", EditText.class);
    target.mRgContact = Utils.findRequiredViewAsType(source, R.id.mRgContact, "field 'mRgContact'", RadioGroup.class);
    target.mLlContact = Utils.findRequiredViewAsType(source, R.id.mLlContact, "field 'mLlContact'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TxReportUserActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The report screen's mTvName null check depends on these fields being nulled here.
    target.mTypeRecycler = null;
    target.mEtReason = null;
    target.mImageRecycler = null;
    target.mTvCommit = null;
    target.mTvName = null;
    target.mEtContact = null;
    target.mRgContact = null;
    target.mLlContact = null;
  }
}
