package com.jason.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JustifyTextViewTest {

    @Test
    public void fullLinesSpanTheWidthAndTheLastLineStaysAsItIs() {
        JustifyTextView view = new JustifyTextView(RuntimeEnvironment.getApplication());
        view.setPadding(10, 0, 10, 0);
        view.setText("床前明月光，疑是地上霜。举头望明月，低头思故乡。白日依山尽，黄河入海流。欲穷千里目");
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 300, view.getMeasuredHeight());
        List<Object[]> drawn = new ArrayList<>();
        view.onDraw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(new Object[]{text, x});
            }
        });

        Layout layout = view.getLayout();
        int lines = layout.getLineCount();
        assertTrue(lines > 1);
        int fullChars = layout.getLineEnd(lines - 2);
        // One call per character on full lines, one for the whole last line.
        assertEquals(fullChars + 1, drawn.size());
        Object[] lastOfFirstLine = drawn.get(layout.getLineEnd(0) - 1);
        float right = (float) lastOfFirstLine[1]
                + StaticLayout.getDesiredWidth((String) lastOfFirstLine[0], view.getPaint());
        assertEquals(300 - 10, right, 0.5f);
        Object[] lastLine = drawn.get(drawn.size() - 1);
        assertEquals(view.getText().toString().substring(layout.getLineStart(lines - 1)), lastLine[0]);
        assertEquals(10f, (float) lastLine[1], 0.01f);
    }
}
