/*
 * The family coffers tasks (/live/family/familyVaultTask) and today's extra share (divided, a
 * percentage). reward_flg "N" marks a task not done yet, which the task row offers to go and do.
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxFamilyCoffersTaskModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String divided;
        private List<ListBean> list;

        public String getDivided() {
            return divided;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String family_vault_task_flg;
            private String family_vault_task_name;
            private String family_vault_task_remark;
            private String family_vault_task_icon;
            private String reward_flg;

            public String getFamily_vault_task_flg() {
                return family_vault_task_flg;
            }

            public String getFamily_vault_task_name() {
                return family_vault_task_name;
            }

            public String getFamily_vault_task_remark() {
                return family_vault_task_remark;
            }

            public String getFamily_vault_task_icon() {
                return family_vault_task_icon;
            }

            public String getReward_flg() {
                return reward_flg;
            }
        }
    }
}
