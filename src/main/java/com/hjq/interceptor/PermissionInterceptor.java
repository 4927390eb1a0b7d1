/*
 * Request interceptor used by PermissionRequestUtil: while the system asks, it shows a dialog that
 * explains each permission group being asked (title and purpose from PermissionNameConvert), and
 * closes it when the request ends.
 */
package com.hjq.interceptor;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.R;
import com.hjq.permissions.databinding.DialogPermissionHintBinding;
import com.hjq.permissions.databinding.PermissionAdapterHintBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Dialog of the current request. It is null when no request is running or nothing had a
     * description.
     */
    private Dialog mHintDialog;

    @Override
    public void launchPermissionRequest(FragmentActivity activity, List<String> permissions,
                                        OnPermissionCallback callback) {
        // The dialog is shown before the default launch adds PermissionFragment, so it stays on
        // screen while the system asks.
        showHintDialog(activity, permissions);
        IPermissionInterceptor.super.launchPermissionRequest(activity, permissions, callback);
    }

    @Override
    public void finishPermissionRequest(FragmentActivity activity, List<String> permissions) {
        // The dialog is dismissed only while it shows and the field is then cleared. This also
        // runs when no dialog was shown.
        if (mHintDialog != null && mHintDialog.isShowing()) {
            mHintDialog.dismiss();
        }
        mHintDialog = null;
    }

    /**
     * 显示权限说明
     */
    private void showHintDialog(FragmentActivity activity, List<String> permissions) {
        // The map's entries are copied into a list so the adapter can read them by position. The
        // key is the group title and the value its purpose.
        List<Map.Entry<String, String>> hints = new ArrayList<>(
                PermissionNameConvert.permissionsToNamesAndContent(activity, permissions).entrySet());
        // When no asked permission has a description, no dialog is shown.
        if (hints.isEmpty()) {
            return;
        }
        DialogPermissionHintBinding binding = DialogPermissionHintBinding.inflate(activity.getLayoutInflater());
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.mRecycler.setAdapter(new HintAdapter(hints));
        // The dialog cannot be cancelled by the user, so only finishPermissionRequest closes it.
        mHintDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_description_title)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        mHintDialog.show();
    }

    /**
     * Shows one row for each title and purpose entry, in the map's iteration order.
     */
    private static final class HintAdapter extends RecyclerView.Adapter<HintAdapter.Holder> {

        private final List<Map.Entry<String, String>> mHints;

        HintAdapter(List<Map.Entry<String, String>> hints) {
            mHints = hints;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PermissionAdapterHintBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.mTvTitle.setText(mHints.get(position).getKey());
            holder.binding.mTvContent.setText(mHints.get(position).getValue());
        }

        @Override
        public int getItemCount() {
            return mHints.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final PermissionAdapterHintBinding binding;

            Holder(PermissionAdapterHintBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
