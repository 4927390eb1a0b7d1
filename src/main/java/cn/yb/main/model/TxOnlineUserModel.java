/*
 * One "who came online" notice, built locally from the IM user_online_signal message and kept in
 * Hawk (USER_ONLINE_DATA, newest first): when it arrived (ms) and the users who came online.
 */
package cn.yb.main.model;

import java.util.List;

public class TxOnlineUserModel {

    private long time;
    private List<User> users;

    public TxOnlineUserModel(long time, List<User> users) {
        this.time = time;
        this.users = users;
    }

    public long getTime() {
        return time;
    }

    public List<User> getUsers() {
        return users;
    }

    public static class User {

        private String user_nickname;
        private String user_id;

        public User(String user_nickname, String user_id) {
            this.user_nickname = user_nickname;
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
