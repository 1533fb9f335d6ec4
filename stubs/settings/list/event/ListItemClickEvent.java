// Stand-in for the easysettings list module's choice event (library not on Maven Central).
package settings.list.event;

import settings.list.item.ListSettingItem;

public class ListItemClickEvent {
    public final ListSettingItem item;

    public ListItemClickEvent(ListSettingItem item) {
        this.item = item;
    }
}
