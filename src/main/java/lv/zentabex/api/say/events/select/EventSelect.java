/*
 * Field selector for event records that adds event and item to BaseSelect's type toggle; each call
 * adds or removes one name in _fields and returns this for chaining.
 */
package lv.zentabex.api.say.events.select;

public class EventSelect extends BaseSelect {
    public EventSelect event()        { return event(true); }

    public EventSelect item()         { return item(true); }

    public EventSelect event(boolean yes)      { if(yes) _fields.add("event");      else _fields.remove("event");     return this; }
    public EventSelect item(boolean yes)       { if(yes) _fields.add("item");       else _fields.remove("item");      return this; }

    @Override
    public EventSelect all() {
        super.all();
        return this;
    }

    @Override
    public EventSelect all(boolean yes) {
        super.all(yes);
        return this;
    }

    public EventSelect() {
        // Same _t code that Base.cast maps to Event.
        _T = 493;
        _CL = "Say\\Events__Event";

        structFields.add("event");
        structFields.add("item");
    }

}
