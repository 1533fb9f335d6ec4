/*
 * Draws the text itself, line by line, stretching each full line so it reaches the right padding
 * edge. onDraw takes line breaks from the view's own Layout, then spreads the spare width (content
 * width minus the line's measured width) as gaps: between words on lines holding Latin letters,
 * between characters on other lines. The last line and lines ending in a newline are drawn at
 * natural spacing, and justifyEnabled turns the whole path off in favour of normal TextView
 * drawing.
 */
package com.jason.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import java.util.regex.Pattern;

/**
 * 段落两端对齐
 */
public class JustifyTextView extends FontTextView {
    /** 是否启用两端对齐 */
    public boolean justifyEnabled = true;
    /** 对齐宽度 */
    public int justifyWidth;

    public JustifyTextView(Context context) {
        this(context, null);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the FontTextView constructor, which applies the typeface and
     * registers on the event bus, runs once per view.
     */
    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When justification is on, super.onDraw is never called, so only the text drawn below
        // appears.
        if (!justifyEnabled) {
            super.onDraw(canvas);
            return;
        }

        // Width each stretched line must fill, e.g. 340 measured minus 20 left and 20 right
        // padding gives 300.
        justifyWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        TextPaint paint = getPaint();
        // drawText on the bare paint does not pick up the view's text colour or state by itself,
        // so both are copied onto the paint first.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        String text = getText().toString(); // 获取TextView的内容
        float textSize = getTextSize();

        // Baseline of the first line is approximated as top padding plus text size; each later
        // line adds getLineHeight at the end of the loop.
        int yPoint = (int) (getPaddingTop() + textSize); // 设置第一行的起始高度，刚好为第一行的高度

        Layout layout = getLayout();
        for (int line = 0; line < layout.getLineCount(); ++line) {
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            String substring = text.substring(lineStart, lineEnd);
            // Measured over the whole line, including any indent and trailing space, and this is
            // what the gap division subtracts from justifyWidth.
            float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint()); // 获取当前行内容的宽度

            boolean needScale; // 用来判断是否需要缩放
            // Empty lines and lines ending in a newline, i.e. paragraph ends, are drawn without
            // stretching.
            needScale = (substring.length() > 0 && substring.charAt(substring.length() - 1) != '\n'); // 若是一行的最后一个字符为换行符，则不需要缩放

            if (needScale) {
                if (line == layout.getLineCount() - 1) {
                    // 最后一行的处理
                    canvas.drawText(substring, getPaddingLeft(), yPoint, paint); // 把文字按照Y轴距离，每行绘制画出来
                } else {
                    float xPoint = getPaddingLeft(); // 设置第一个文字开始渲染的X坐标
                    // 段落开头显示2个空格
                    if (substring.length() > 3 && substring.charAt(0) == ' ' && substring.charAt(1) == ' ') {
                        canvas.drawText("  ", xPoint, yPoint, getPaint());
                        xPoint += StaticLayout.getDesiredWidth("  ", getPaint());
                        // The two-space indent is drawn as is and cut off, so the loops below
                        // spread no gap into it.
                        substring = substring.substring(2);
                    }
                    if (Pattern.compile(".*[a-zA-Z]+.*").matcher(substring).matches()) { // 正则判断字符串中是否有字母的
                        // 英文单词需要以空格作为单位进行分割
                        String[] splits = substring.split(" ");
                        // 计算每个间隔的距离
                        float gapWidth = (justifyWidth - lineWidth) / (splits.length > 1 ? (splits.length - 1) : 1);
                        // Example: justifyWidth 300, lineWidth 280 and 5 space-separated pieces
                        // give (300 − 280) / 4 = 5 px after each piece; a line with no space is
                        // one piece and divides by 1.
                        for (int i = 0; i < splits.length; ++i) {
                            String word = splits[i] + " "; // 单词后补一个空格
                            // A lone piece, or any piece with CJK characters other than the last,
                            // spreads its gap over its characters: "诗词 " has 3 characters, so a 5
                            // px gap becomes 2.5 px after each one.
                            if (splits.length == 1 || (Pattern.compile(".*[\\u4e00-\\u9fa5]+.*").matcher(word).matches() && i < splits.length - 1)) {
                                float charGap = gapWidth;
                                if (word.length() > 1)
                                    charGap = gapWidth / (word.length() - 1);
                                for (int j = 0; j < word.length(); ++j) { // 遍历每个单词中的字符进行渲染
                                    String ch = String.valueOf(word.charAt(j));
                                    float charWidth = StaticLayout.getDesiredWidth(ch, getPaint());
                                    canvas.drawText(ch, xPoint, yPoint, getPaint()); // 按照X轴趋势，每个文字后移，再绘制文字
                                    xPoint += charWidth + charGap; // 字符绘制完成后，需要把光标移动面前字符的长度和空格的长度
                                }
                            } else {
                                // Other pieces are drawn whole, each carrying the space appended
                                // above, then followed by the full gap.
                                float wordWidth = StaticLayout.getDesiredWidth(word, getPaint());
                                canvas.drawText(word, xPoint, yPoint, getPaint()); // 把文字按照X轴方向移动，再画出来
                                xPoint += wordWidth + gapWidth; // 计算下一个单词开始的位置
                            }
                        }
                    } else {
                        // 计算每个间隔的距离
                        float gapWidth = (justifyWidth - lineWidth) / (substring.length() - 1);
                        // Lines without Latin letters treat every character as a unit: 10
                        // characters with 20 px spare give 20 / 9 ≈ 2.2 px after each.
                        for (int i = 0; i < substring.length(); ++i) {
                            String c = String.valueOf(substring.charAt(i));
                            float cw = StaticLayout.getDesiredWidth(c, getPaint()); // 获取当前的文字宽度
                            canvas.drawText(c, xPoint, yPoint, getPaint()); // 把文字按照X轴趋势，文字后移，再绘制文字
                            xPoint += (cw + gapWidth); // 字符绘制完毕后，XPoint加上当前文字的宽度和空格的宽度
                        }
                    }
                }
            } else {
                // 文字按照Y轴距离，每行画出来
                canvas.drawText(substring, getPaddingLeft(), yPoint, paint);
            }
            yPoint += getLineHeight(); // 每次在Y轴上画完后，都要加上一行的高度
        }
    }

    /**
     * 设置文本是否两端对齐
     */
    public void setTextJustify(boolean justify) {
        // Only the flag is set; no redraw is requested here, so the change shows on the next
        // onDraw.
        justifyEnabled = justify;
    }
}
