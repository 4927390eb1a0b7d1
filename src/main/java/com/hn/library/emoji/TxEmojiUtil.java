/*
 * Shows emoji written as "[name]" tokens (e.g. "[微笑]") in comment texts: each known token is
 * replaced by its emoji character; unknown tokens stay as typed.
 */
package com.hn.library.emoji;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TxEmojiUtil {
    private static final Pattern TOKEN = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");
    private static final Map<String, String> EMOJI = new HashMap<>();

    static {
        String[][] table = {
                {"微笑", "\uD83D\uDE42"}, {"大笑", "\uD83D\uDE04"}, {"憨笑", "\uD83D\uDE01"}, {"偷笑", "\uD83E\uDD2D"},
                {"害羞", "\uD83D\uDE0A"}, {"色", "\uD83D\uDE0D"}, {"亲亲", "\uD83D\uDE18"}, {"调皮", "\uD83D\uDE1C"},
                {"得意", "\uD83D\uDE0E"}, {"流泪", "\uD83D\uDE22"}, {"大哭", "\uD83D\uDE2D"}, {"发怒", "\uD83D\uDE20"},
                {"惊讶", "\uD83D\uDE32"}, {"尴尬", "\uD83D\uDE05"}, {"疑问", "\uD83E\uDD14"}, {"睡", "\uD83D\uDE34"},
                {"晕", "\uD83D\uDE35"}, {"再见", "\uD83D\uDC4B"}, {"强", "\uD83D\uDC4D"}, {"握手", "\uD83E\uDD1D"},
                {"胜利", "\u270C\uFE0F"}, {"OK", "\uD83D\uDC4C"}, {"抱拳", "\uD83D\uDE4F"}, {"爱心", "\u2764\uFE0F"},
                {"心碎", "\uD83D\uDC94"}, {"玫瑰", "\uD83C\uDF39"}, {"礼物", "\uD83C\uDF81"}, {"太阳", "\u2600\uFE0F"},
                {"月亮", "\uD83C\uDF19"}, {"咖啡", "\u2615"}, {"蛋糕", "\uD83C\uDF82"}, {"鼓掌", "\uD83D\uDC4F"},
        };
        for (String[] pair : table) EMOJI.put("[" + pair[0] + "]", pair[1]);
    }

    /** Sets the text with its emoji on the view; `big` shows them one and a half times the text size. */
    public static void handlerEmojiText(TextView view, String content, Context context, boolean big) {
        SpannableStringBuilder text = convert(content, big);
        if (view != null) view.setText(text);
    }

    /** The text with its emoji, also set on the view, for callers that style it further. */
    public static SpannableStringBuilder handlerEmojiContent(TextView view, String content, Context context) {
        SpannableStringBuilder text = convert(content, false);
        if (view != null) view.setText(text);
        return text;
    }

    private static SpannableStringBuilder convert(String content, boolean big) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (content == null) return sb;
        Matcher m = TOKEN.matcher(content);
        int last = 0;
        while (m.find()) {
            String emoji = EMOJI.get(m.group());
            if (emoji == null) continue;
            sb.append(content, last, m.start());
            int start = sb.length();
            sb.append(emoji);
            if (big) sb.setSpan(new RelativeSizeSpan(1.5f), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        sb.append(content, last, content.length());
        return sb;
    }
}
