/*
 * One user's posts (TxCommunityListFragment of type "user" in mFrame). Opened with a user id from a
 * profile, or without one from the mine page for the user's own posts; for one's own posts the
 * title bar also offers publishing and the community notifications.
 */
package cn.yb.main.activity.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.yb.main.fragment.community.TxCommunityListFragment;
import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.hn.library.base.BaseActivity;
import com.hn.library.control.TxUserControl;
import com.sjkj.kl.R;

/**
 * 用户动态
 */
public class TxCommunityUserActivity extends BaseActivity {

    private TxCommunityListFragment mFragment;
    /**
     * Set when the publish screen is opened, so the list reloads on return.
     */
    private boolean mPublishing = false;

    public static void luncher(Context context, String userId) {
        Intent intent = new Intent(context, TxCommunityUserActivity.class);
        intent.putExtra("userId", userId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_community_user;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        String userId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            userId = TxUserControl.getInstance().getUserId();
        }
        boolean isMe = TxUserControl.getInstance().isMe(userId);

        ((TextView) findViewById(R.id.mTvToolTitle)).setText(isMe ? "我的动态" : "TA的动态");
        findViewById(R.id.mIvBackFinish).setOnClickListener(v -> finish());
        View send = findViewById(R.id.mTvSend);
        View msg = findViewById(R.id.mIvMsg);
        findViewById(R.id.mTvNum).setVisibility(View.GONE);
        send.setVisibility(isMe ? View.VISIBLE : View.GONE);
        msg.setVisibility(isMe ? View.VISIBLE : View.GONE);
        send.setOnClickListener(v -> {
            mPublishing = true;
            TxCommunityPublishActivity.luncher(this);
        });
        msg.setOnClickListener(v -> openActivity(TxCommunityMessageActivity.class));

        mFragment = TxCommunityListFragment.getInstance("user", userId);
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mFragment).commitAllowingStateLoss();

        TxAccostAnimLayout accostAnim = findViewById(R.id.mRlAccostAnim);
        accostAnim.setOnAnimationListener(new TxAccostAnimLayout.OnAnimationListener() {
            @Override
            public void onAnimationStart() {
                mFragment.setAccostAnimState(true);
            }

            @Override
            public void onAnimationEnd() {
                mFragment.setAccostAnimState(false);
            }
        });
    }

    @Override
    public void getInitData() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from publishing shows the new post.
        if (mPublishing && mFragment != null) {
            mPublishing = false;
            mFragment.refresh();
        }
    }
}
