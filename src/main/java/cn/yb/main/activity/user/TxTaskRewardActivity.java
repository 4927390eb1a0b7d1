/*
 * Shows a reward popup for one finished task, using the parcelable bean passed through launch. The
 * icon and amount follow the bean's category: coin and dot show the score, and the two card kinds
 * show their own counts. The screen registers itself with the app manager in onCreate and has it
 * finish the screen in onDestroy.
 */
package cn.yb.main.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.yb.main.event.TxTaskRewardEvent;

import com.hn.library.manager.TxAppManager;
import com.sjkj.kl.R;

public class TxTaskRewardActivity extends AppCompatActivity {
  private TxTaskRewardEvent.DataBean mBean;

  private ImageView mIvIcon;
  private TextView mTvScore;

  public static void launch(Activity context, TxTaskRewardEvent.DataBean bean) {
    context.startActivity(new Intent(context, TxTaskRewardActivity.class).putExtra("bean", bean));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.tx_dialog_task_reward);

    mBean = getIntent().getParcelableExtra("bean");

    mIvIcon = findViewById(R.id.mIvIcon);
    mTvScore = findViewById(R.id.mTvScore);

    // A category that matches no case leaves the layout's default icon and text.
    switch (mBean.getCategory()) {
      case "coin":
        mIvIcon.setImageResource(R.drawable.tx_icon_money_coin);
        mTvScore.setText(mBean.getScore() + "金币");
        break;
      case "dot":
        mIvIcon.setImageResource(R.drawable.tx_icon_money_integral);
        mTvScore.setText(mBean.getScore() + "积分");
        break;
      case "chat_card":
        mIvIcon.setImageResource(R.drawable.tx_icon_task_chat_card);
        mTvScore.setText(mBean.getChat_card() + "张");
        break;
      case "accost_card":
        mIvIcon.setImageResource(R.drawable.tx_icon_task_accost_card);
        mTvScore.setText(mBean.getAccost_card() + "张");
        break;
    }

    // The know button opens the task list and then closes; tapping the content area only closes.
    findViewById(R.id.mTvKnow).setOnClickListener(view -> {
      TxUserTaskActivity.luncher(this);
      finish();
    });

    findViewById(R.id.mLlContent).setOnClickListener(view -> {
      finish();
    });

    TxAppManager.getInstance().addActivity(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    TxAppManager.getInstance().finishActivity(this);
  }
}
