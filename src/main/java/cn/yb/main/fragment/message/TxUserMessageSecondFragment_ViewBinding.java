/*
 * Binds the views of TxUserMessageSecondFragment's layout to that fragment's fields, sends clicks
 * on four of them to its onViewClicked, and undoes all of this in unbind. The constructor looks up
 * each view by id inside the given source view and casts it to the field's type. It also keeps the
 * four clickable views in its own fields so unbind can detach their listeners later. unbind may
 * run only once after construction, because the second call finds target cleared and throws.
 */
package cn.yb.main.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.sjkj.kl.R;

public class TxUserMessageSecondFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; null after unbind, which marks the binding as
   * cleared.
   */
  private TxUserMessageSecondFragment target;

  /**
   * Holds this clickable view so unbind can remove its listener; the other three view fields below
   * do the same for their views.
   */
  private View view7f090650;

  private View view7f090440;

  private View view7f090421;

  private View view7f09046c;

  public TxUserMessageSecondFragment_ViewBinding(final TxUserMessageSecondFragment target,
      View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is found once with findRequiredView and
    // then cast, instead of using findRequiredViewAsType; the description string names the field
    // and method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.mTvPreButton, "field 'mTvPreButton' and method 'onViewClicked'");
    target.mTvPreButton = Utils.castView(view, R.id.mTvPreButton, "field 'mTvPreButton'", TextView.class);
    view7f090650 = view;
    // A DebouncingOnClickListener ignores a tap that arrives before it re-enables itself, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlNextButton, "field 'mRlNextButton' and method 'onViewClicked'");
    target.mRlNextButton = Utils.castView(view, R.id.mRlNextButton, "field 'mRlNextButton'", RelativeLayout.class);
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in a single call.
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    target.mRecyclerAlbum = Utils.findRequiredViewAsType(source, R.id.mRecyclerAlbum, "field 'mRecyclerAlbum'", RecyclerView.class);
    target.mProgressCircle = Utils.findRequiredViewAsType(source, R.id.mProgressCircle, "field 'mProgressCircle'", MagicProgressBar.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.mTvPercent, "field 'mTvPercent'", TextView.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.mRlProgress, "field 'mRlProgress'", RelativeLayout.class);
    target.mViewAnchor = Utils.findRequiredViewAsType(source, R.id.mViewAnchor, "field 'mViewAnchor'", RelativeLayout.class);
    target.mTvTaskPhoto = Utils.findRequiredViewAsType(source, R.id.mTvTaskPhoto, "field 'mTvTaskPhoto'", SuperTextView.class);
    target.mTvTaskVoice = Utils.findRequiredViewAsType(source, R.id.mTvTaskVoice, "field 'mTvTaskVoice'", SuperTextView.class);
    target.mTvNoVoice = Utils.findRequiredViewAsType(source, R.id.mTvNoVoice, "field 'mTvNoVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlHaveVoice, "field 'mRlHaveVoice' and method 'onViewClicked'");
    target.mRlHaveVoice = Utils.castView(view, R.id.mRlHaveVoice, "field 'mRlHaveVoice'", RelativeLayout.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvVoiceAnim = Utils.findRequiredViewAsType(source, R.id.mIvVoiceAnim, "field 'mIvVoiceAnim'", ImageView.class);
    target.mTvVoiceState = Utils.findRequiredViewAsType(source, R.id.mTvVoiceState, "field 'mTvVoiceState'", TextView.class);
    target.mTvVoiceTime = Utils.findRequiredViewAsType(source, R.id.mTvVoiceTime, "field 'mTvVoiceTime'", TextView.class);
    target.mTvNextButton = Utils.findRequiredViewAsType(source, R.id.mTvNextButton, "field 'mTvNextButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlVoice, "field 'mRlVoice' and method 'onViewClicked'");
    target.mRlVoice = Utils.castView(view, R.id.mRlVoice, "field 'mRlVoice'", RelativeLayout.class);
    view7f09046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxUserMessageSecondFragment target = this.target;
    // Keeps unbind single-use; target is the only marker of whether binding has already been
    // undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind call hits the guard above, even though the
    // work below is still running.
    this.target = null;

    target.mTvPreButton = null;
    target.mRlNextButton = null;
    target.mTvHint = null;
    target.mRecyclerAlbum = null;
    target.mProgressCircle = null;
    target.mTvPercent = null;
    target.mRlProgress = null;
    target.mViewAnchor = null;
    target.mTvTaskPhoto = null;
    target.mTvTaskVoice = null;
    target.mTvNoVoice = null;
    target.mRlHaveVoice = null;
    target.mIvVoiceAnim = null;
    target.mTvVoiceState = null;
    target.mTvVoiceTime = null;
    target.mTvNextButton = null;
    target.mRlVoice = null;

    // Listeners are detached through the kept references rather than target's fields, which were
    // nulled just above; each reference is then dropped so no view stays reachable from this
    // object.
    view7f090650.setOnClickListener(null);
    view7f090650 = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
  }
}
