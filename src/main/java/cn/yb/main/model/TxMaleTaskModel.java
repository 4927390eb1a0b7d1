/*
 * Male new-user tasks (/user/task/userNewTask, tag HomeMaleTask): the coins all tasks give
 * (total_coin) and the tasks; task_flg names the screen that does a task, task_status "Y" = done.
 * d goes to TxMaleNewTaskDialog in a Bundle, so it is Parcelable.
 */
package cn.yb.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Holds the parsed male new-user task answer and lets its payload travel between screens: d
 * carries the total coin reward and the task rows, and both DBean and ListBean implement
 * Parcelable so the whole payload can be put into a Bundle. Each class writes its fields to a
 * Parcel and reads them back in the same order through its Parcel constructor, which its CREATOR
 * calls. DBean reads its list through ListBean.CREATOR, so the two formats must change together.
 */
public class TxMaleTaskModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean implements Parcelable {

        private int total_coin;
        private List<ListBean> list;

        public DBean() {
        }

        public int getTotal_coin() {
            return total_coin;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Reads in the order writeToParcel writes, the int first and then the typed list; a list
         * written as null comes back as null.
         */
        protected DBean(Parcel in) {
            this.total_coin = in.readInt();
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.total_coin);
            dest.writeTypedList(this.list);
        }

        @Override
        public int describeContents() {
            // Returns 0 because neither class writes file descriptors into the Parcel.
            return 0;
        }

        public static final Creator<DBean> CREATOR = new Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel source) {
                return new DBean(source);
            }

            @Override
            public DBean[] newArray(int size) {
                return new DBean[size];
            }
        };

        public static class ListBean implements Parcelable {

            private String task_name;
            private String task_status;
            private String task_flg;

            public ListBean() {
            }

            public String getTask_name() {
                return task_name;
            }

            public String getTask_status() {
                return task_status;
            }

            public String getTask_flg() {
                return task_flg;
            }

            /**
             * Field order here must match writeToParcel exactly, or each string lands in the wrong
             * field; readString gives back null for a field written as null.
             */
            protected ListBean(Parcel in) {
                this.task_name = in.readString();
                this.task_status = in.readString();
                this.task_flg = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.task_name);
                dest.writeString(this.task_status);
                dest.writeString(this.task_flg);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
