/*
 * Robolectric tests of JustifyTextView's onDraw. A hand-made Layout fixes the line breaks, the
 * view is measured 30 px wide with 5 px padding on each side, and a Canvas subclass records the
 * text and x of each drawText call instead of painting.
 */
package com.jason.core.widget;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JustifyTextViewTest {

    static final String TEXT = "床前明月光疑是地上霜举头望明月低头思故乡白日依山尽";

    /** Line breaks at 10 and 20, as TextView would give them on a device (Robolectric's legacy text layout does not wrap). */
    static Layout lines(JustifyTextView view, String text) {
        // Width 20 is the 30 px view less its 5 + 5 padding.
        return new Layout(text, view.getPaint(), 20, Layout.Alignment.ALIGN_NORMAL, 1f, 0f) {
            @Override public int getLineCount() { return 3; }
            // Starts are clamped to the text length. For the 25-character TEXT the lines start at
            // 0, 10 and 20, and the end of the third line is 25, not 30.
            @Override public int getLineStart(int line) { return Math.min(line * 10, text.length()); }
            @Override public int getLineTop(int line) { return line * 10; }
            @Override public int getLineDescent(int line) { return 0; }
            @Override public int getParagraphDirection(int line) { return DIR_LEFT_TO_RIGHT; }
            @Override public boolean getLineContainsTab(int line) { return false; }
            @Override public Directions getLineDirections(int line) { return null; }
            @Override public int getTopPadding() { return 0; }
            @Override public int getBottomPadding() { return 0; }
            @Override public int getEllipsisStart(int line) { return 0; }
            @Override public int getEllipsisCount(int line) { return 0; }
        };
    }

    /** The texts drawn and where, for a view 30 px wide with 5 px padding on each side. */
    static List<Object[]> draw(JustifyTextView view, String text) {
        view.setPadding(5, 0, 5, 0);
        view.setText(text);
        view.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Set after measure so that the layout built while measuring does not replace it; onDraw
        // then reads these line breaks.
        ReflectionHelpers.setField(view, "mLayout", lines(view, text));
        List<Object[]> drawn = new ArrayList<>();
        view.onDraw(new Canvas(Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)) {
            // Only this drawText overload is recorded; calls to other overloads are not seen.
            @Override public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(new Object[]{text, x});
            }
        });
        return drawn;
    }

    @Test
    public void fullLinesSpanTheWidthAndTheLastLineStaysAsItIs() {
        JustifyTextView view = new JustifyTextView(RuntimeEnvironment.getApplication());
        List<Object[]> drawn = draw(view, TEXT);

        // One call per character on the two full lines, one for the whole last line.
        assertEquals(21, drawn.size());
        // Calls 9 and 19 are the last characters of lines one and two; each one's x plus its own
        // width must end at the right content edge, 30 - 5 = 25.
        for (int end : new int[]{9, 19}) {
            Object[] last = drawn.get(end);
            float right = (float) last[1] + StaticLayout.getDesiredWidth((String) last[0], view.getPaint());
            assertEquals(30 - 5, right, 0.01f);
        }
        // Call 10 opens line two at the left padding, x = 5, and call 20 is the single call that
        // draws the whole last line.
        assertEquals(5f, (float) drawn.get(10)[1], 0.01f);
        assertEquals("白日依山尽", drawn.get(20)[0]);
        assertEquals(5f, (float) drawn.get(20)[1], 0.01f);
    }

    @Test
    public void aLineOpeningWithTwoSpacesDrawsThemThenEveryCharacterToTheRightEdge() {
        JustifyTextView view = new JustifyTextView(RuntimeEnvironment.getApplication());
        List<Object[]> drawn = draw(view, "  春眠不觉晓处处闻啼鸟夜来风雨声花落知多少");

        StringBuilder first = new StringBuilder();
        // Nine calls make up the 10-character first line, so the two leading spaces come as one
        // call, followed by the eight characters one by one; call 8, the last of them, must end at
        // 25.
        for (int i = 0; i < 9; i++) first.append(drawn.get(i)[0]);
        assertEquals("  春眠不觉晓处处闻", first.toString());
        Object[] last = drawn.get(8);
        float right = (float) last[1] + StaticLayout.getDesiredWidth((String) last[0], view.getPaint());
        assertEquals(30 - 5, right, 0.01f);
    }
}
