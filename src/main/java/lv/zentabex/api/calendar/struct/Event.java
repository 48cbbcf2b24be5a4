/*
 * Holds one calendar event under type number 860: title, link, optional image and a list of other
 * dates as integers. init reads the fields after the shared "_t" check, and toJSON writes them
 * back under the same keys, with the image passed through its own toJSON.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event
 */
public class Event extends ApiStruct {

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @param noCheck boolean Skips the type check against the "_t" value of the data
     * @throws Exception
     */
    public Event(JSONObject obj, boolean noCheck) throws Exception {
        // Set before init, which compares the data's "_t" against it.
        _T = 860;
        _CL = "Calendar__Event";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @throws Exception
     */
    public Event(JSONObject obj) throws Exception {
        _T = 860;
        _CL = "Calendar__Event";
        init(obj);
    }

    /**
     * Constructor
     */
    public Event() {
        _T = 860;
        _CL = "Calendar__Event";
    }

    /**
     * Cast from JSONObject
     *
     * @param obj JSONObject
     * @return Event or null
     * @throws Exception
     */
    public static Event cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 860) {
                return new Event(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Set only by the two-argument constructor, before init reads it.
     */
    public boolean noCheck = false;

    /**
     * Event image
     */
    @Nullable
    public Image image;
    /**
     * Event link
     */
    public String link;
    /**
     * Other date items
     */
    public List<Integer> otherDateItems = new ArrayList<>();
    /**
     * Event title
     */
    public String title;

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // Unlike the other nested structs here, the image goes through Image.cast, so the
            // field holds whatever that cast returns for the given data, possibly null.
            if (obj.has("image") && !obj.isNull("image")) this.image = Image.cast(obj.optJSONObject("image"));
            if (obj.has("link") && !obj.isNull("link")) this.link = obj.optString("link", null);
            if (obj.has("otherDateItems") && !obj.isNull("otherDateItems")) {
                JSONArray array = obj.optJSONArray("otherDateItems");
                for (int i = 0; i < array.length(); i++) {
                    // optInt yields 0 for an element that is not a number, so such elements are
                    // kept as 0 rather than skipped.
                    this.otherDateItems.add(array.optInt(i));
                }
            }
            if (obj.has("title") && !obj.isNull("title")) this.title = obj.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null image is passed to put, which removes the key, so the output has no image entry.
        if (this.image == null) obj.put("image", this.image);
        else obj.put("image", this.image.toJSON());
        // link and title are left out of the output when null, because put with null removes the
        // key.
        obj.put("link", this.link);
        JSONArray jsonArrayOtherDateItems = new JSONArray();
        for (Integer item : this.otherDateItems) {
            jsonArrayOtherDateItems.put(item);
        }
        obj.put("otherDateItems", jsonArrayOtherDateItems);
        obj.put("title", this.title);
        return obj;
    }
}
