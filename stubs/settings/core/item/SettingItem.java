// Stand-in for the easysettings library's base item (library not on Maven Central).
package settings.core.item;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.hotmail.or_dvir.easysettings.R;

import settings.core.type.SettingType;

/** One row of a settings list: its key, default and current value, and the row layout it fills. */
public abstract class SettingItem {
    protected final String key;
    protected final String title;
    protected final String summary;
    protected final Object defaultValue;
    protected Object value;

    protected SettingItem(String key, String title, String summary, Object defaultValue) {
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public abstract SettingType getType();

    public int getLayout() {
        return R.layout.settings_item;
    }

    public boolean hasDivider() {
        return true;
    }

    /** The stored value when it has the default's type, else the default. */
    public Object checkDataValidity(Context context, SharedPreferences preferences) {
        Object stored = preferences.getAll().get(key);
        return defaultValue != null && defaultValue.getClass().isInstance(stored) ? stored : defaultValue;
    }

    /** Fills the row inflated from getLayout(). */
    public void initializeViews(View root) {
        setText(root, R.id.settings_title, title);
        setText(root, R.id.settings_summary, summary);
    }

    /** Shows the text in the row's view of that id, or hides the view when there is none. */
    protected static void setText(View root, int id, CharSequence text) {
        TextView view = root.findViewById(id);
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    protected static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.sharedPreferencesSettingsName), Context.MODE_PRIVATE);
    }
}
