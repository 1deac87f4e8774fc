/*
 * getBitmapByView renders all of a scroll view's children into one bitmap. compressImage
 * re-encodes a bitmap as JPEG until it fits the size limit and decodes it back. Callers pass the
 * first result to the second.
 */
package com.dravenor.postgraduatebank.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.core.widget.NestedScrollView;

import java.io.ByteArrayOutputStream;

/**
 * Screenshots of a whole scroll view (also the part scrolled out of sight), made small enough to share.
 */
public class ScrollScreenShotUtil {

    public static Bitmap getBitmapByView(NestedScrollView scrollView) {
        // Summing the children's heights includes content scrolled out of sight, not just the
        // visible height.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // createBitmap throws on zero width or height, as before layout, so each is at least 1.
        // RGB_565 uses 2 bytes a pixel and has no alpha.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Without alpha, transparent areas would come out black; the white fill shows through
        // instead.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** JPEG at falling quality until it is under 100 KB. */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 until the size goes under 101 KB, since the integer division counts
        // whole kilobytes, or quality reaches 10. For example, 250 KB at 100 is tried again at 90,
        // then 80, and so on.
        while (out.size() / 1024 > 100 && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // The limit applies to the encoded bytes; the returned bitmap is full-size in memory.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
