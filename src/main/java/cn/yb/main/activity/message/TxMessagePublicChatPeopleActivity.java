/*
 * The public chat hall's member list: two TxMessagePublicChatPeopleFragment pages, girls and
 * boys, of room roomId. type is what a tap on a member does: "user" offers profile, private chat
 * and gift; "alter" picks the member for an @ and returns it to the hall (result 10013, extra
 * "bean", a MethodUser), which is why an "alter" list is started for a result.
 */
package cn.yb.main.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.yb.main.fragment.message.TxMessagePublicChatPeopleFragment;

import com.bellenor.live.databinding.TxActivityMessagePublicChatPeopleBinding;
import com.hn.library.base.BaseActivity;
import com.sjkj.kl.R;

/**
 * 公聊用户列表
 */
public class TxMessagePublicChatPeopleActivity extends BaseActivity {

    private static final String[] TITLES = {"女生", "男生"};

    public static void luncher(Context context, String roomId, String type) {
        Intent intent = new Intent(context, TxMessagePublicChatPeopleActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("type", type);
        if ("alter".equals(type) && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 10013);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_message_public_chat_people;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        final String roomId = getIntent().getStringExtra("roomId");
        final String type = getIntent().getStringExtra("type") == null ? "user" : getIntent().getStringExtra("type");
        setShowBack(true);
        setTitle("alter".equals(type) ? "选择要@的人" : "在线成员");

        TxActivityMessagePublicChatPeopleBinding binding = TxActivityMessagePublicChatPeopleBinding.bind(mLayoutContent.getChildAt(0));
        binding.mLLBottom.setVisibility(View.GONE);
        binding.mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                TxMessagePublicChatPeopleFragment fragment = TxMessagePublicChatPeopleFragment.getInstance();
                Bundle args = new Bundle();
                args.putInt("position", position);
                args.putString("id", roomId);
                args.putString("type", type);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        binding.mViewPager.setOffscreenPageLimit(TITLES.length);
        binding.mSlidTab.setViewPager(binding.mViewPager);
    }

    @Override
    public void getInitData() {
    }
}
