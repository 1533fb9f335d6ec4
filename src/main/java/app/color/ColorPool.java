/*
 * Hands out colors at random from the shared light list, without repeating a color until every
 * light color has been drawn; then the pool is refilled and draws start over. lightColors must be
 * set and non-empty before the first call, since addAll on null and nextInt(0) both throw.
 */
package app.color;

import com.jason.poetry.data.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ColorPool {
    public static List<Color> lightColors;
    public static List<Color> darkColors;
    public static List<Color> remainingColors = new ArrayList<>();

    /**
     * 选取颜色
     * @return color
     */
    public static Color pickRandomColor() {
        if(remainingColors.size() == 0){
            /* 将全部引用加入remainingColors中 */
            remainingColors.addAll(lightColors);
        }

        Random r = new Random();
        int index = r.nextInt(remainingColors.size());
        Color selectColor = remainingColors.get(index);


        // Removes every entry that is the same object as the pick. A color listed twice in
        // lightColors therefore leaves the pool in one draw.
        Iterator<Color> iterator = remainingColors.iterator();
        while(iterator.hasNext()) {
            Color next = iterator.next();
            if(selectColor == next) {
                iterator.remove(); // 删除引用
            }
        }
        return selectColor;
    }
}
