// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// a plain renderer that draws each line of its data as a polyline scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(3f);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, unlike MPAndroidChart, which shows its no-data
        // text.
        if (data == null) {
            return;
        }
        float maxX = 1f;
        float maxY = 1f;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float w = getWidth();
        float h = getHeight();
        // Only polylines, scaled from 0 to the largest x and y (at least 1); MPAndroidChart also
        // draws axes, grid lines and a legend.
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> points = set.getValues();
            for (int i = 1; i < points.size(); i++) {
                Entry a = points.get(i - 1);
                Entry b = points.get(i);
                canvas.drawLine(a.getX() / maxX * w, h - a.getY() / maxY * h,
                        b.getX() / maxX * w, h - b.getY() / maxY * h, paint);
            }
        }
    }
}
