/*
 * Today's family coffers (/live/family/familyTodayVault): its coins, opening time and state, how
 * many members did the task and the share of members that did, the viewer's own task, and the
 * rule sections, handed to TxFamilyCoffersRuleDialog as Parcelables.
 */
package com.eldevan.library.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every count, time and state in this bean is kept as a String, so any arithmetic or formatting
 * needs a parse by the caller, and a missing value stays null.
 */
public class TxFamilyCoffersTodayModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String family_vault_coin;
        private String family_vault_open_time;
        private String family_vault_status;
        private String family_vault_task_user;
        private String divided;
        /**
         * Reuses the task row type of TxFamilyCoffersTaskModel, so reward_flg and the other task
         * fields read here exactly as they do in that task list.
         */
        private TxFamilyCoffersTaskModel.DBean.ListBean task;
        /**
         * Declared as ArrayList rather than List because Bundle.putParcelableArrayList and
         * Intent.putParcelableArrayListExtra accept only an ArrayList of Parcelables.
         */
        private ArrayList<VaultRuleBean> vault_rule;

        public String getFamily_vault_coin() {
            return family_vault_coin;
        }

        public String getFamily_vault_open_time() {
            return family_vault_open_time;
        }

        /** N not open yet today, Y open. */
        public String getFamily_vault_status() {
            return family_vault_status;
        }

        public String getFamily_vault_task_user() {
            return family_vault_task_user;
        }

        public String getDivided() {
            return divided;
        }

        public TxFamilyCoffersTaskModel.DBean.ListBean getTask() {
            return task;
        }

        public ArrayList<VaultRuleBean> getVault_rule() {
            return vault_rule;
        }

        /**
         * One rule section: a title and its lines.
         */
        public static class VaultRuleBean implements Parcelable {
            private String title;
            private List<String> content;

            /**
             * Reads the fields in the order writeToParcel writes them, title then content;
             * changing the order on one side only would put the data into the wrong fields.
             */
            protected VaultRuleBean(Parcel in) {
                title = in.readString();
                // A list written as null by writeStringList comes back as null here, so getContent
                // can still return null after a round trip.
                content = in.createStringArrayList();
            }

            public String getTitle() {
                return title;
            }

            public List<String> getContent() {
                return content;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeStringList(content);
            }

            @Override
            public int describeContents() {
                // Zero because the bean holds no file descriptors.
                return 0;
            }

            /**
             * Android finds this field by the name CREATOR when unparceling, so it must stay
             * public, static and so named; newArray serves reads of whole arrays.
             */
            public static final Creator<VaultRuleBean> CREATOR = new Creator<VaultRuleBean>() {
                @Override
                public VaultRuleBean createFromParcel(Parcel in) {
                    return new VaultRuleBean(in);
                }

                @Override
                public VaultRuleBean[] newArray(int size) {
                    return new VaultRuleBean[size];
                }
            };
        }
    }
}
