/*
 * System permissions (from the settings): one row per permission the app uses (camera,
 * microphone, photos, location, notifications, floating window) telling what it is for and
 * whether it is allowed. A tap opens the app's system settings page; the states are read again
 * each time the screen comes back.
 */
package cn.yb.main.activity.setting;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：系统权限
 */
public class TxPermissionSetActivity extends BaseActivity {

    /**
     * Butter Knife fills this from R.id.mRecycler; it has to be bound before onCreateNew runs,
     * because setLayoutManager is called on it directly.
     */
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    private CommRecyclerAdapter mAdapter;
    /**
     * Rows in display order. The adapter reads this list by position and getItemCount returns its
     * size, so adding or removing rows here is enough to change what the screen shows.
     */
    private final List<PermissionItem> mData = new ArrayList<>();

    /** One row: a name, what it is used for and the permissions behind it. */
    private static class PermissionItem {
        final String name;
        final String content;
        /** Android permissions; null for notifications and the floating window, checked apart. */
        final String[] permissions;
        /**
         * Either "notification" or "overlay", matched by string in isGranted, or null for rows
         * checked through permissions. A row with a special value must not need its permissions
         * array, which is null for those rows.
         */
        final String special;

        /**
         * A row is expected to have either a non-null permissions array or a special value; one
         * with both null would make isGranted throw.
         */
        PermissionItem(String name, String content, String[] permissions, String special) {
            this.name = name;
            this.content = content;
            this.permissions = permissions;
            this.special = special;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_permission_set;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Titles and rows are set once here; the grant state is not stored but read from the
        // system on every bind.
        setShowBack(true);
        setTitle("系统权限");
        mData.add(new PermissionItem("相机", "用于视频通话、真人认证和拍摄照片", Permission.Group.CAMERA, null));
        mData.add(new PermissionItem("麦克风", "用于语音、视频通话和录制语音", Permission.Group.MICROPHONE, null));
        // From API 33 the row checks Permission.Group.STORAGE_MEDIA and below that
        // Permission.Group.STORAGE; the choice is made once, when the screen is created.
        mData.add(new PermissionItem("照片和视频", "用于选择和发送照片视频、上传头像",
                Build.VERSION.SDK_INT >= 33 ? Permission.Group.STORAGE_MEDIA : Permission.Group.STORAGE, null));
        mData.add(new PermissionItem("位置", "用于显示距离和同城用户", Permission.Group.LOCATION_NO_BACKGROUND, null));
        // Rows with a null permissions array rely on isGranted testing special first; otherwise
        // the loop over the array would throw NullPointerException.
        mData.add(new PermissionItem("通知", "用于接收新消息和来电提醒", null, "notification"));
        mData.add(new PermissionItem("悬浮窗", "用于通话时显示小窗", null, "overlay"));

        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_permission_set;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                PermissionItem item = mData.get(position);
                holder.setTextViewText(R.id.mTvName, item.name + "权限");
                // For a granted camera row this shows "已开启 · 用于视频通话、真人认证和拍摄照片"; when it is not
                // granted the prefix is "去设置". isGranted runs again on the next line, so both
                // reads reflect the same moment only in practice.
                holder.setTextViewText(R.id.mTvContent, (isGranted(item) ? "已开启" : "去设置") + " · " + item.content);
                // The icon's selected flag follows the same grant check as the text above.
                holder.getView(R.id.mIvImg).setSelected(isGranted(item));
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        // Every row opens the same app settings page whatever its position; the new states show up
        // through the refresh in onResume after returning.
        mAdapter.setOnItemClickListener(position -> PermissionRequestUtil.getInstance().startPermissionActivity(this));
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Special rows ask the platform directly. Otherwise one granted permission in the group is
     * enough: for example, a location group where one permission is denied and another is granted
     * counts as allowed. An empty array gives false.
     */
    private boolean isGranted(PermissionItem item) {
        if ("notification".equals(item.special)) {
            return NotificationManagerCompat.from(this).areNotificationsEnabled();
        }
        if ("overlay".equals(item.special)) {
            // Before API 23 there is no runtime overlay grant, so the row always shows as allowed
            // there.
            return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this);
        }
        for (String permission : item.permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding every row re-reads all the states after the user comes back from system
        // settings; the null check covers an onResume that runs before the adapter exists.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
}
