/*
 * Wraps a list of Event objects read from the "events" array and written back as an array. Event
 * can contain a nested Events under "grouped", so parsing and encoding recurse through these two
 * types. cast returns null for missing or mismatched "_t", while init throws on a mismatch unless
 * noCheck is set.
 */
package lv.zentabex.api.profilenews.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Events  extends ApiStruct {
    /*
     * ATTRIBUTES
     */
    public List<Event> events;

    /**
     * Disables only this object's "_t" check; each Event it builds still checks its own.
     */
    public boolean noCheck = false;

    /*
     * CONSTRUCTORS
     */
    public Events() {
        _T = 765;
        _CL = "Profilenews__Events";
        // Every constructor creates the list, so events is never null and toJSON can loop over it
        // directly.
        events = new ArrayList<>();
    }

    public Events(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        _T = 765;
        _CL = "Profilenews__Events";
        events = new ArrayList<>();
        init(json);
    }

    public Events(JSONObject json) throws Exception {
        _T = 765;
        _CL = "Profilenews__Events";
        events = new ArrayList<>();
        init(json);
    }

    /*
     * CAST
     */
    public static Events cast(JSONObject json) throws Exception {
        Events obj = null;
        // Returns null when the JSON is null or has no "_t", so callers must null-check the
        // result.
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 765) {
                return null;
            }
            obj = new Events(json);
        }
        return obj;
    }

    /*
     * INITS
     */
    public void init(JSONObject json) throws Exception {
        if(json != null) {
            // Throws when "_t" is present and differs; JSON without "_t" is accepted.
            if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            /*
             * EVENTS
             */
            if(json.has("events") && !json.isNull("events")) {
                JSONArray jsonArray = json.optJSONArray("events");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Elements are appended in array order, and a repeat init call appends to what
                    // is already there. A non-object element gives optJSONObject null, producing
                    // an Event with every field unset.
                    events.add(new Event(jsonArray.optJSONObject(i)));
                }
            }

        }
    }

    /*
     * JSON ENCODE
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // Always writes an array, empty when there are no events, so the "events" key is never
        // dropped.
        JSONArray eventsJSON = new JSONArray();
        for (Event event : events) {
            eventsJSON.put(event.toJSON());
        }
        json.put("events", eventsJSON);

        return json;
    }
}
