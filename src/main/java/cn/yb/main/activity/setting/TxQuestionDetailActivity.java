/*
 * Shows one question and its answer. launch passes both as intent extras, and onCreateNew writes
 * them into two text views; nothing is fetched afterwards.
 */
package cn.yb.main.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.sjkj.kl.R;

public class TxQuestionDetailActivity extends BaseActivity {

  @BindView(R.id.mTvQuestion)
  TextView mTvQuestion;
  @BindView(R.id.mTvAnswer)
  TextView mTvAnswer;

  public static void launch(Context context, String question, String answer) {
    context.startActivity(new Intent(context, TxQuestionDetailActivity.class)
            .putExtra("question", question)
            .putExtra("answer", answer));
  }

  @Override
  public int getContentViewId() {
    return R.layout.tx_activity_question_detail;
  }

  @Override
  public void onCreateNew(Bundle savedInstanceState) {
    setShowBack(true);
    setTitle(R.string.question_answer);
    setToolLineVisibility(false);
    // A missing extra gives null, which TextView.setText shows as empty text.
    mTvQuestion.setText(getIntent().getStringExtra("question"));
    mTvAnswer.setText(getIntent().getStringExtra("answer"));
  }

  @Override
  public void getInitData() {

  }
}
