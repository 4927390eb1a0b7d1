/*
 * Connects TxImmortalCameraActivity to its layout: the constructor looks up the three bound views
 * and the cancel and shutter buttons inside the given root view, assigns the fields and routes
 * both clicks to onViewClicked. unbind undoes all of this. Every lookup is required, so a missing
 * id fails while binding instead of later as a null field.
 */
package cn.yb.main.activity.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxImmortalCameraActivity_ViewBinding implements Unbinder {
  private TxImmortalCameraActivity target;

  private View mTvCancelView;

  private View mTvTakeView;

  public TxImmortalCameraActivity_ViewBinding(TxImmortalCameraActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TxImmortalCameraActivity_ViewBinding(TxImmortalCameraActivity target, View source) {
    this.target = target;

    target.mPreviewLayout = Utils.findRequiredViewAsType(source, R.id.camera_preview_layout, "field 'mPreviewLayout'", FrameLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.mRlBottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mIvMaskGesture = Utils.findRequiredViewAsType(source, R.id.mIvMaskGesture, "field 'mIvMaskGesture'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    mTvCancelView = view;
    // The debouncing listener drops a repeat click delivered before the previous one has been
    // handled, on top of the isTakePhoto guard in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTake, "method 'onViewClicked'");
    mTvTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TxImmortalCameraActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewLayout = null;
    target.mRlBottom = null;
    target.mIvMaskGesture = null;

    // Removing the listeners stops the views from holding references back to the activity.
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
    mTvTakeView.setOnClickListener(null);
    mTvTakeView = null;
  }
}
