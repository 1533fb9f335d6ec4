// Stand-in for the easysettings library's switch item (library not on Maven Central).
package settings.core.item;

import android.view.View;
import android.widget.CompoundButton;

import com.hotmail.or_dvir.easysettings.R;

import org.greenrobot.eventbus.EventBus;

import settings.core.event.SwitchItemClickEvent;
import settings.core.type.SettingType;

/** A row with a switch; toggling saves the state under the key, then posts a SwitchItemClickEvent. */
public class SwitchItem extends SettingItem {

    public SwitchItem(Builder builder) {
        super(builder.key, builder.title, builder.summary, builder.defaultValue);
    }

    public Boolean getValue() {
        return (Boolean) value;
    }

    @Override
    public SettingType getType() {
        return SettingType.BOOLEAN;
    }

    @Override
    public int getLayout() {
        return R.layout.settings_switch;
    }

    @Override
    public void initializeViews(View root) {
        super.initializeViews(root);
        CompoundButton toggle = root.findViewById(R.id.settings_switch);
        toggle.setChecked(getValue());
        toggle.setOnCheckedChangeListener((button, checked) -> {
            value = checked;
            preferences(button.getContext()).edit().putBoolean(key, checked).apply();
            EventBus.getDefault().post(new SwitchItemClickEvent(this));
        });
        root.setOnClickListener(v -> toggle.toggle());
    }

    public static class Builder {
        final String key;
        final String title;
        final boolean defaultValue;
        public String summary;

        public Builder(String key, String title, boolean defaultValue) {
            this.key = key;
            this.title = title;
            this.defaultValue = defaultValue;
        }
    }
}
