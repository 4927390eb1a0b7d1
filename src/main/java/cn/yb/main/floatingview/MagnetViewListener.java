/*
 * Events of the in-app floating call window (FloatingView): it was added with a window type and
 * its extra value (match start time or room id), removed, or tapped.
 */
package cn.yb.main.floatingview;

import cn.yb.main.callUser.util.TxCallWindowType;

public interface MagnetViewListener {
    void onAdd(TxCallWindowType type, String showTime);

    void onRemove();

    void onClickFloat(TxCallWindowType type, String showTime);
}
