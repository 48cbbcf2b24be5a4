/*
 * Extends the base selection with the event, item and sayItem fields of the Events record. After
 * BaseSelect's initializer, this one resets _T to 1259, the Events struct's code, and appends the
 * three names to structFields.
 */
package lv.zentabex.api.pigsort.select;

public class EventsSelect extends BaseSelect {

    {
        _T = 1259;
        _CL = "Pigsort__Events";
        structFields.add("event");
        structFields.add("item");
        structFields.add("sayItem");
    }

    public EventsSelect event() {
        return event(true);
    }

    public EventsSelect event(boolean state) {
        if (state) _fields.add("event");
        else _fields.remove("event");
        return this;
    }

    public EventsSelect item() {
        return item(true);
    }

    public EventsSelect item(boolean state) {
        if (state) _fields.add("item");
        else _fields.remove("item");
        return this;
    }

    public EventsSelect sayItem() {
        return sayItem(true);
    }

    public EventsSelect sayItem(boolean state) {
        if (state) _fields.add("sayItem");
        else _fields.remove("sayItem");
        return this;
    }

    /**
     * The all overrides only narrow the return type, so a chain such as all().event(false) stays
     * typed as EventsSelect.
     */
    @Override
    public EventsSelect all() {
        super.all();
        return this;
    }

    @Override
    public EventsSelect all(boolean state) {
        super.all(state);
        return this;
    }

}
