// Stand-in for the easysettings library's click event (library not on Maven Central).
package settings.core.event;

import settings.core.item.ActionItem;

public class ItemClickEvent {
    public final ActionItem item;

    public ItemClickEvent(ActionItem item) {
        this.item = item;
    }
}
