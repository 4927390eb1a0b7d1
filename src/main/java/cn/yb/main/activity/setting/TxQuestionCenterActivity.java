/*
 * Hosts a question list screen. launch passes a type and a title through the intent. onCreateNew
 * shows the title in the toolbar and places a TxCommonQuestionFragment, built from the same
 * extras, into mFrame. getInitData is left empty.
 */
package cn.yb.main.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.yb.main.fragment.TxCommonQuestionFragment;

import com.hn.library.base.BaseActivity;
import com.sjkj.kl.R;

public class TxQuestionCenterActivity extends BaseActivity {

  @BindView(R.id.mFrame)
  FrameLayout mFrame;
  private TxCommonQuestionFragment mFragment;

  public static void launch(Context context, String type, String title) {
    context.startActivity(new Intent(context, TxQuestionCenterActivity.class)
            .putExtra("type", type)
            .putExtra("title", title));
  }

  @Override
  public int getContentViewId() {
    return R.layout.tx_activity_question_center;
  }

  @Override
  public void onCreateNew(Bundle savedInstanceState) {
    setShowBack(true);
    setToolLineVisibility(false);
    setTitle(getIntent().getStringExtra("title"));
    mFragment = TxCommonQuestionFragment.newInstance(getIntent().getStringExtra("type"), getIntent().getStringExtra("title"), true);
    // commitAllowingStateLoss lets the replace go through even after the activity state has been
    // saved. The cost is that the change is not kept if that state is later restored.
    getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mFragment).commitAllowingStateLoss();
  }

  @Override
  public void getInitData() {

  }
}
