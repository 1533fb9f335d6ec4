// Stand-in for the easysettings library's section header (library not on Maven Central).
package settings.core.item;

import com.hotmail.or_dvir.easysettings.R;

import settings.core.type.SettingType;

/** A section title; keeps no value. */
public class HeaderItem extends SettingItem {

    public HeaderItem(Builder builder) {
        super(null, builder.title, null, null);
    }

    @Override
    public SettingType getType() {
        return SettingType.ACTION;
    }

    @Override
    public int getLayout() {
        return R.layout.settings_header;
    }

    public static class Builder {
        final String title;

        public Builder(String title) {
            this.title = title;
        }
    }
}
