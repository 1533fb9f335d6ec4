// Stand-in for the easysettings list module's choice item (library not on Maven Central).
package settings.list.item;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.hotmail.or_dvir.easysettings.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import settings.core.item.SettingItem;
import settings.core.type.SettingType;
import settings.list.event.ListItemClickEvent;

/**
 * A row showing the chosen option; a click opens a single-choice dialog. The choice is saved under
 * the key (on the positive button when confirmable), then a ListItemClickEvent is posted.
 */
public class ListSettingItem extends SettingItem {
    private final List<String> options;
    private final String positiveText;
    private final boolean confirmable;
    private final String cancelText;

    public ListSettingItem(Builder builder) {
        super(builder.key, builder.title, null, builder.defaultValue);
        options = builder.options;
        positiveText = builder.positiveText;
        confirmable = builder.confirmable;
        cancelText = builder.cancelText;
    }

    @Override
    public SettingType getType() {
        return SettingType.STRING;
    }

    /** A stored value that is not one of the options gives the default. */
    @Override
    public Object checkDataValidity(Context context, SharedPreferences preferences) {
        Object stored = super.checkDataValidity(context, preferences);
        return options.contains(stored) ? stored : defaultValue;
    }

    @Override
    public void initializeViews(View root) {
        super.initializeViews(root);
        setText(root, R.id.settings_summary, (String) value);
        root.setOnClickListener(v -> {
            int[] picked = {options.indexOf(value)};
            AlertDialog.Builder dialog = new AlertDialog.Builder(v.getContext()).setTitle(title)
                    .setSingleChoiceItems(options.toArray(new String[0]), picked[0], (d, which) -> {
                        picked[0] = which;
                        if (!confirmable) {
                            choose(root, options.get(which));
                            d.dismiss();
                        }
                    });
            if (confirmable) {
                dialog.setPositiveButton(positiveText, (d, which) -> {
                    if (picked[0] >= 0) choose(root, options.get(picked[0]));
                }).setNegativeButton(cancelText, null);
            }
            dialog.show();
        });
    }

    private void choose(View root, String choice) {
        value = choice;
        setText(root, R.id.settings_summary, choice);
        preferences(root.getContext()).edit().putString(key, choice).apply();
        EventBus.getDefault().post(new ListItemClickEvent(this));
    }

    public static class Builder {
        final String key;
        final String title;
        final String defaultValue;
        final List<String> options;
        final String positiveText;
        public boolean confirmable;
        public String cancelText;

        public Builder(String key, String title, String defaultValue, List<String> options, String positiveText) {
            this.key = key;
            this.title = title;
            this.defaultValue = defaultValue;
            this.options = options;
            this.positiveText = positiveText;
        }
    }
}
