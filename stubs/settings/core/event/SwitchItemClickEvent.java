// Stand-in for the easysettings library's switch event (library not on Maven Central).
package settings.core.event;

import settings.core.item.SwitchItem;

public class SwitchItemClickEvent {
    public final SwitchItem item;

    public SwitchItemClickEvent(SwitchItem item) {
        this.item = item;
    }
}
