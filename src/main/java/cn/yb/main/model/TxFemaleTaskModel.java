/*
 * Female new-user tasks (/user/task/newTask, tag HomeFemaleTask): the withdrawable amount on
 * finishing, the reward so far (get_money), the next task and all tasks. d goes to
 * TxFemaleTaskDialog in a Bundle, so it is Parcelable. idEnd is local: the dialog marks the last
 * task to draw the path's end.
 */
package cn.yb.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Holds the task answer and moves its d between screens through hand-written Parcel code. DBean
 * and TaskListBean each write their fields in a fixed order and read them back in that same order
 * in their Parcel constructor. The two orders must stay matched field for field, or every later
 * field reads the wrong value. TaskListBean also carries its local idEnd flag through the parcel
 * as one byte.
 */
public class TxFemaleTaskModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean implements Parcelable {

        private String new_user_withdraw_money;
        private String get_money;
        private TaskListBean next_task;
        private List<TaskListBean> task_list;

        public DBean() {
        }

        public String getNew_user_withdraw_money() {
            return new_user_withdraw_money;
        }

        public String getGet_money() {
            return get_money;
        }

        public TaskListBean getNext_task() {
            return next_task;
        }

        public List<TaskListBean> getTask_list() {
            return task_list;
        }

        /**
         * Reads in the order writeToParcel writes: the two amounts, then next_task as a nested
         * parcelable, then task_list as a typed list.
         */
        protected DBean(Parcel in) {
            this.new_user_withdraw_money = in.readString();
            this.get_money = in.readString();
            // writeParcelable records the object's class name, so the reader needs TaskListBean's
            // class loader to rebuild it; a null next_task comes back as null.
            this.next_task = in.readParcelable(TaskListBean.class.getClassLoader());
            // A list written as null by writeTypedList comes back as null here, not as an empty
            // list.
            this.task_list = in.createTypedArrayList(TaskListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.new_user_withdraw_money);
            dest.writeString(this.get_money);
            dest.writeParcelable(this.next_task, flags);
            // writeTypedList writes each task without its class name, which is why the reader has
            // to name TaskListBean.CREATOR.
            dest.writeTypedList(this.task_list);
        }

        @Override
        public int describeContents() {
            // Nothing written holds a file descriptor, so no content flags are set.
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

        /** One task; jump_flg names the screen that does it, task_status "Y" = done. */
        public static class TaskListBean implements Parcelable {

            private String task_id;
            private String task_name;
            private String task_status;
            private String task_icon;
            private String task_female_reward_score;
            private String jump_flg;
            /**
             * transient keeps idEnd out of Java serialization. The Parcel code below still copies
             * it, so a task passed in a Bundle keeps its end mark.
             */
            private transient boolean idEnd;

            public TaskListBean() {
            }

            /** A blank cell that only fills the grid (task_id "-999"). */
            public TaskListBean(String task_id) {
                // Only task_id is set and every other field stays null, so code that shows a task
                // has to cope with a null name, icon, status and jump_flg.
                this.task_id = task_id;
            }

            public String getTask_id() {
                return task_id;
            }

            public String getTask_name() {
                return task_name;
            }

            public String getTask_status() {
                return task_status;
            }

            public String getTask_icon() {
                return task_icon;
            }

            public String getTask_female_reward_score() {
                return task_female_reward_score;
            }

            public String getJump_flg() {
                return jump_flg;
            }

            public boolean isIdEnd() {
                return idEnd;
            }

            public void setIdEnd(boolean idEnd) {
                this.idEnd = idEnd;
            }

            protected TaskListBean(Parcel in) {
                this.task_id = in.readString();
                this.task_name = in.readString();
                this.task_status = in.readString();
                this.task_icon = in.readString();
                this.task_female_reward_score = in.readString();
                this.jump_flg = in.readString();
                // Any non-zero byte reads as true; writeToParcel writes 1 for true and 0 for
                // false.
                this.idEnd = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.task_id);
                dest.writeString(this.task_name);
                dest.writeString(this.task_status);
                dest.writeString(this.task_icon);
                dest.writeString(this.task_female_reward_score);
                dest.writeString(this.jump_flg);
                // Written last, so it must also be the last field read in the Parcel constructor.
                dest.writeByte(this.idEnd ? (byte) 1 : (byte) 0);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by DBean's reader for both the single next_task and every entry of task_list.
             */
            public static final Creator<TaskListBean> CREATOR = new Creator<TaskListBean>() {
                @Override
                public TaskListBean createFromParcel(Parcel source) {
                    return new TaskListBean(source);
                }

                @Override
                public TaskListBean[] newArray(int size) {
                    return new TaskListBean[size];
                }
            };
        }
    }
}
