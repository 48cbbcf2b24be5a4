/*
 * Event record with _t 493 that holds an event from lv.zentabex.api.events.struct and an Item from
 * lv.zentabex.api.event.struct. The event needs its full name because this class is also called
 * Event. Construction runs Base.init with the check off, sets _T, and then runs the overriding
 * init, which checks "_t" against 493 and parses both nested objects. toJSON adds both, converted
 * with their own toJSON, to Base's output.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.event.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class Event extends Base {
    public lv.zentabex.api.events.struct.Event event;
    public Item item;
    // shadows Base.noCheck so the base fields are parsed without the type check
    public boolean noCheck = false;

    public Event() {
        _T = 493;
        _CL = "Say\\Events__Event";
    }

    public Event(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 493;
        _CL = "Say\\Events__Event";

        this.noCheck = noCheck;
        init(data);
    }

    public Event(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 493;
        _CL = "Say\\Events__Event";

        init(data);
    }

    /**
     * Unlike Base.cast, this accepts only 493 and returns null for any other code.
     */
    public static Event cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t")) return null;
        if(data.optInt("_t") != 493) return null;
        return new Event(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Nested objects are built only for keys that are present and non-null; a missing key
        // leaves the field as it was.
        if(data.has("event") && !data.isNull("event")) { event = new lv.zentabex.api.events.struct.Event(data.optJSONObject("event")); }
        if(data.has("item") && !data.isNull("item")) { item = new Item(data.optJSONObject("item")); }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        if(event == null) object.put("event", event);
        else              object.put("event", event.toJSON());
        if(item == null) object.put("item", item);
        else             object.put("item", item.toJSON());
        return object;
    }
}
