/*
 * Reads and replaces the plain text on the clipboard (invite links are passed that way).
 */
package com.hn.library.utils.clip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.hn.library.TxBaseApplication;

public class ClipBoardUtil {

    /** The clipboard's text, "" when it holds none. */
    public static String check(Context context) {
        ClipboardManager cm = manager(context);
        if (cm == null || !cm.hasPrimaryClip()) return "";
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /** Puts the text on the clipboard (an empty text clears the invite that was read). */
    public static void to(String text) {
        ClipboardManager cm = manager(TxBaseApplication.getContext());
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    private static ClipboardManager manager(Context context) {
        return context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
