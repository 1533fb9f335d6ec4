// Stand-in for the wheel picker library's wheel: an android.widget.NumberPicker over a list of items.
package c.g.a.b;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelLayout extends NumberPicker {
  private List<?> items = new ArrayList<>();
  private c.g.a.c.a.c_2 formatter;

  public WheelLayout(Context context) {
    super(context);
    setWrapSelectorWheel(false);
    setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
  }

  public WheelLayout getWheelView() {
    // Returns this picker itself, not a separate wheel view inside the layout as in the library.
    return this;
  }

  public void setFormatter(c.g.a.c.a.c_2 formatter) {
    this.formatter = formatter;
    setData(items);
  }

  /** Numbers from min to max in steps of step. */
  public void k(int min, int max, int step) {
    List<Integer> numbers = new ArrayList<>();
    for (int value = min; value <= max; value += step) numbers.add(value);
    setData(numbers);
  }

  public void setData(List<?> data) {
    items = data;
    setDisplayedValues(null);
    setMinValue(0);
    setMaxValue(Math.max(0, data.size() - 1));
    if (data.isEmpty()) return;
    String[] labels = new String[data.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = formatter != null ? formatter.a(data.get(i)) : String.valueOf(data.get(i));
    }
    setDisplayedValues(labels);
  }

  public void setDefaultValue(Object value) {
    setDefaultPosition(Math.max(0, items.indexOf(value)));
  }

  public void setDefaultPosition(int position) {
    setValue(position);
  }

  public Object getCurrentItem() {
    return items.get(getValue());
  }
}
