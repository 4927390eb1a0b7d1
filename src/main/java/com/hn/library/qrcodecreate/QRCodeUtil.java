/*
 * QR codes (ZXing): a square black-on-white bitmap of the content, optionally with a logo in the
 * middle taking the given share of the width. High error correction keeps it readable under the
 * logo.
 */
package com.hn.library.qrcodecreate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeUtil {

    /** null when the content is empty or can't be encoded. */
    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap logo, float logoPercent) {
        if (TextUtils.isEmpty(content) || size <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null && logoPercent > 0 && logoPercent < 1) {
            int logoSize = (int) (size * logoPercent);
            int offset = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(offset, offset, offset + logoSize, offset + logoSize), null);
        }
        return bitmap;
    }
}
