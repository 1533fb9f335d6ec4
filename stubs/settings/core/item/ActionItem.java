// Stand-in for the easysettings library's action item (library not on Maven Central).
package settings.core.item;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import settings.core.event.ItemClickEvent;
import settings.core.type.SettingType;

/** A row with a title and summary; a click posts an ItemClickEvent. */
public class ActionItem extends SettingItem {

    public ActionItem(Builder builder) {
        super(builder.key, builder.title, builder.summary, null);
    }

    @Override
    public SettingType getType() {
        return SettingType.ACTION;
    }

    @Override
    public void initializeViews(View root) {
        super.initializeViews(root);
        root.setOnClickListener(v -> EventBus.getDefault().post(new ItemClickEvent(this)));
    }

    public static class Builder {
        final String key;
        final String title;
        public String summary;

        public Builder(String key, String title) {
            this.key = key;
            this.title = title;
        }
    }
}
