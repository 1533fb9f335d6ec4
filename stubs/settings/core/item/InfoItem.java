// Stand-in for the easysettings library's text item (library not on Maven Central).
package settings.core.item;

import settings.core.type.SettingType;

/** A row of plain text; keeps no value. */
public class InfoItem extends SettingItem {

    public InfoItem(Builder builder) {
        super(null, null, builder.text, null);
    }

    @Override
    public SettingType getType() {
        return SettingType.ACTION;
    }

    public static class Builder {
        final String text;

        public Builder(String text) {
            this.text = text;
        }
    }
}
