/*
 * Binds the question and answer text views from the decor view or a given root. unbind nulls them
 * so the activity no longer holds the views.
 */
package cn.yb.main.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxQuestionDetailActivity_ViewBinding implements Unbinder {
  private TxQuestionDetailActivity target;

  public TxQuestionDetailActivity_ViewBinding(TxQuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxQuestionDetailActivity_ViewBinding(TxQuestionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView.
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.mTvQuestion, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.mTvAnswer, "field 'mTvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    TxQuestionDetailActivity target = this.target;
    // Bindings can be cleared only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mTvAnswer = null;
  }
}
