/*
 * The auto_get_award_task_popup IM message: a task reward was paid out. category is "coin", "dot",
 * "chat_card" or "accost_card"; score is the coin or point amount, chat_card and accost_card the
 * card counts. data goes to TxTaskRewardActivity in an Intent, so it is Parcelable.
 */
package cn.yb.main.event;

import android.os.Parcel;
import android.os.Parcelable;

public class TxTaskRewardEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        private String category;
        private String score;
        private String chat_card;
        private String accost_card;

        public DataBean() {
        }

        public String getCategory() {
            return category;
        }

        public String getScore() {
            return score;
        }

        public String getChat_card() {
            return chat_card;
        }

        public String getAccost_card() {
            return accost_card;
        }

        protected DataBean(Parcel in) {
            this.category = in.readString();
            this.score = in.readString();
            this.chat_card = in.readString();
            this.accost_card = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.category);
            dest.writeString(this.score);
            dest.writeString(this.chat_card);
            dest.writeString(this.accost_card);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
