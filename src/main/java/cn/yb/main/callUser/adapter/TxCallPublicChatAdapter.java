/*
 * The chat lines shown over a call: notices (type 1), text lines "name: text" (type 2) and gift
 * lines "name 送出 gift x n" with the gift picture (type 3, which carries the gift message).
 */
package cn.yb.main.callUser.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellenor.live.databinding.TxAdapterCallPublicChatGiftBinding;
import com.bellenor.live.databinding.TxAdapterCallPublicChatNormalBinding;
import com.bellenor.live.databinding.TxAdapterCallPublicChatNoticeBinding;
import com.hn.library.fresco.FrescoConfig;
import com.seldarel.bean.TxCallPublicChatBean;
import com.seldarel.bean.TxCallUserEnterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines live in two parallel lists, where index i of one belongs to index i of the other.
 */
public class TxCallPublicChatAdapter extends RecyclerView.Adapter<TxCallPublicChatAdapter.Holder> {

    public static final int TYPE_NOTICE = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_GIFT = 3;

    /**
     * Must stay the same length as mGifts; add is the only way to append, and it extends both
     * lists together.
     */
    private final List<TxCallPublicChatBean> mData = new ArrayList<>();
    /**
     * The gift message of each line, null for lines that are no gift.
     */
    private final List<TxCallUserEnterBean> mGifts = new ArrayList<>();

    /**
     * Appends to both lists and notifies the new last position; for example, the third line added
     * notifies position 2. The gift may be null for lines that are not gifts.
     */
    public void add(TxCallPublicChatBean bean, TxCallUserEnterBean gift) {
        mData.add(bean);
        mGifts.add(gift);
        notifyItemInserted(mData.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        int type = mData.get(position).getType();
        // Any type other than 1 or 3, for example 0 or 5, is shown as a text line.
        return type == TYPE_NOTICE || type == TYPE_GIFT ? type : TYPE_TEXT;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NOTICE) {
            return new Holder(TxAdapterCallPublicChatNoticeBinding.inflate(inflater, parent, false));
        } else if (viewType == TYPE_GIFT) {
            return new Holder(TxAdapterCallPublicChatGiftBinding.inflate(inflater, parent, false));
        }
        return new Holder(TxAdapterCallPublicChatNormalBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TxCallPublicChatBean bean = mData.get(position);
        // A null nickname becomes an empty string rather than "null" in the line.
        String name = bean.getUser_nickname() == null ? "" : bean.getUser_nickname();
        // Each binding class belongs to exactly one view type, so the instanceof test picks the
        // same branch that onCreateViewHolder chose.
        if (holder.binding instanceof TxAdapterCallPublicChatNoticeBinding) {
            ((TxAdapterCallPublicChatNoticeBinding) holder.binding).mTvNotice.setText(bean.getContent());
        } else if (holder.binding instanceof TxAdapterCallPublicChatGiftBinding) {
            TxAdapterCallPublicChatGiftBinding binding = (TxAdapterCallPublicChatGiftBinding) holder.binding;
            TxCallUserEnterBean gift = mGifts.get(position);
            String giftName = gift == null || gift.getGift_name() == null ? "" : gift.getGift_name();
            // A missing gift count reads as 1; for example, nickname Kit sending a gift named Rose
            // with no count shows "Kit 送出 Rose x1".
            String num = gift == null || gift.getGift_num() == null ? "1" : gift.getGift_num();
            binding.mTvSendName.setText(name + " 送出 " + giftName + " x" + num);
            // A missing gift passes an empty picture address.
            FrescoConfig.getController(binding.mIvGiftImg, gift == null ? "" : gift.getGift_logo());
        } else {
            ((TxAdapterCallPublicChatNormalBinding) holder.binding).mTvContent.setText(name + "：" + bean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept as the general ViewBinding, so onBindViewHolder must cast it to the type created
         * for the view type.
         */
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
