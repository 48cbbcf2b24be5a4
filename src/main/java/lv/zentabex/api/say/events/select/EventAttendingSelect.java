/*
 * Field selector for event-attending records that keeps BaseSelect's type toggle and adds event,
 * isInterested and item. Each no-arg form calls its boolean form with true, so selecting and
 * deselecting go through one path.
 */
package lv.zentabex.api.say.events.select;

public class EventAttendingSelect extends BaseSelect {
    public EventAttendingSelect event()                   { return event(true); }
    public EventAttendingSelect isInterested()            { return isInterested(true); }
    public EventAttendingSelect item()                    { return item(true); }

    public EventAttendingSelect event(boolean yes)        { if(yes) _fields.add("event");        else _fields.remove("event");       return this; }
    public EventAttendingSelect isInterested(boolean yes) { if(yes) _fields.add("isInterested"); else _fields.remove("isInterested");return this; }
    public EventAttendingSelect item(boolean yes)         { if(yes) _fields.add("item");         else _fields.remove("item");        return this; }

    /**
     * These overrides only narrow the return type, so a chain such as all().item(false) can still
     * reach the EventAttendingSelect methods.
     */
    @Override
    public EventAttendingSelect all() {
        super.all();
        return this;
    }

    @Override
    public EventAttendingSelect all(boolean yes) {
        super.all(yes);
        return this;
    }

    public EventAttendingSelect() {
        // Matches the _t code that Base.cast maps to EventAttending.
        _T = 2738;
        _CL = "Say\\Events__EventAttending";

        structFields.add("event");
        structFields.add("isInterested");
        structFields.add("item");
    }
}
