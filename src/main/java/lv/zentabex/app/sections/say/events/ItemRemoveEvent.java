/*
 * A deprecated, immutable event carrying a possibly null Long item id, whose toString lists that
 * id through Guava's MoreObjects helper.
 */
package lv.zentabex.app.sections.say.events;

import com.google.common.base.MoreObjects;

@Deprecated
public class ItemRemoveEvent {

    private final Long itemId;

    public ItemRemoveEvent(Long itemId) {
        this.itemId = itemId;
    }

    public Long getId() {
        return itemId;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", itemId)
                .toString();
    }

}
