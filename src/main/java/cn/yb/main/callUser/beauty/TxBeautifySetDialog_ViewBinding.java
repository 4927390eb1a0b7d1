/*
 * Connects the beauty dialog's annotated view fields to views in the inflated layout and later
 * detaches them. The constructor looks up each id in the source view and casts it to the field's
 * type, failing if a view is missing or of another class. unbind nulls every field and the target
 * reference, so a second call throws IllegalStateException.
 */
package cn.yb.main.callUser.beauty;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.progressbar.seek.BubbleSeekBar;
import com.hn.library.tab.CommonTabLayout;
import com.sjkj.kl.R;

public class TxBeautifySetDialog_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the bindings as already cleared.
   */
  private TxBeautifySetDialog target;

  public TxBeautifySetDialog_ViewBinding(TxBeautifySetDialog target, View source) {
    this.target = target;

    target.mSeekBarBeauty = Utils.findRequiredViewAsType(source, R.id.mSeekBarBeauty, "field 'mSeekBarBeauty'", BubbleSeekBar.class);
    target.mSeekBarWhiten = Utils.findRequiredViewAsType(source, R.id.mSeekBarWhiten, "field 'mSeekBarWhiten'", BubbleSeekBar.class);
    target.mSeekBarRuddy = Utils.findRequiredViewAsType(source, R.id.mSeekBarRuddy, "field 'mSeekBarRuddy'", BubbleSeekBar.class);
    target.mSeekBarFilter = Utils.findRequiredViewAsType(source, R.id.mSeekBarFilter, "field 'mSeekBarFilter'", BubbleSeekBar.class);
    target.mLlBeautify = Utils.findRequiredViewAsType(source, R.id.mLlBeautify, "field 'mLlBeautify'", LinearLayout.class);
    target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.mLlFilter, "field 'mLlFilter'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mCommonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    TxBeautifySetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail fast instead of nulling the fields
    // again.
    this.target = null;

    target.mSeekBarBeauty = null;
    target.mSeekBarWhiten = null;
    target.mSeekBarRuddy = null;
    target.mSeekBarFilter = null;
    target.mLlBeautify = null;
    target.mLlFilter = null;
    target.mRecycler = null;
    target.mCommonTabLayout = null;
  }
}
