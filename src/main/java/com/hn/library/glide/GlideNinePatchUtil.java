/*
 * Builds a nine-patch chunk for a plain bitmap (a chat bubble downloaded through Glide), so it can
 * stretch around the text: the middle third of each side stretches, the corners keep their size.
 * The layout is that of the chunk aapt writes (Res_png_9patch, little-endian).
 */
package com.hn.library.glide;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GlideNinePatchUtil {
    private static final int NO_COLOR = 0x00000001;

    public static byte[] createNinePic(int width, int height) {
        int left = width / 3, right = width - width / 3;
        int top = height / 3, bottom = height - height / 3;
        int numColors = 9;
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * 4 + numColors * 4).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);           // wasDeserialized
        buffer.put((byte) 2);           // numXDivs
        buffer.put((byte) 2);           // numYDivs
        buffer.put((byte) numColors);   // numColors
        buffer.putInt(0);               // xDivsOffset (skipped)
        buffer.putInt(0);               // yDivsOffset (skipped)
        buffer.putInt(0);               // paddingLeft
        buffer.putInt(0);               // paddingRight
        buffer.putInt(0);               // paddingTop
        buffer.putInt(0);               // paddingBottom
        buffer.putInt(0);               // colorsOffset (skipped)
        buffer.putInt(left);
        buffer.putInt(right);
        buffer.putInt(top);
        buffer.putInt(bottom);
        for (int i = 0; i < numColors; i++) buffer.putInt(NO_COLOR);
        return buffer.array();
    }
}
