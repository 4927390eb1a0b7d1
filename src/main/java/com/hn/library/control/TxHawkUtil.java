/*
 * String lists kept in Hawk, such as the search histories ("SearchHistory",
 * "SearchFamilyHistory"): newest first, no repeats, at most MAX entries.
 */
package com.hn.library.control;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class TxHawkUtil {
    private static final int MAX = 10;

    /** Puts the value first in the list under key, dropping an earlier copy and the oldest past MAX. */
    public static void insertStrList(String key, String value) {
        if (TextUtils.isEmpty(value) || !Hawk.isBuilt()) return;
        String item = value.trim();
        if (item.isEmpty()) return;
        List<String> list = get(key);
        list.remove(item);
        list.add(0, item);
        while (list.size() > MAX) list.remove(list.size() - 1);
        Hawk.put(key, list);
    }

    /** A copy of the list under key; empty when there is none. */
    public static List<String> get(String key) {
        List<String> list = Hawk.isBuilt() ? Hawk.get(key) : null;
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static boolean contains(String key) {
        return Hawk.isBuilt() && Hawk.contains(key);
    }

    public static void remove(String key) {
        if (Hawk.isBuilt()) Hawk.delete(key);
    }
}
