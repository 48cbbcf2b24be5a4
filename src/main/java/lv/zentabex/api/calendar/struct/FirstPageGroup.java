/*
 * Holds one group of items within a first-page day under type number 2633: a list of FirstPageItem
 * structs, an optional title and a type code. init reads these after the shared "_t" check, and
 * toJSON writes them back, each item through its own toJSON.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * FirstPage day group
 */
public class FirstPageGroup extends ApiStruct {

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @param noCheck boolean Skips the type check against the "_t" value of the data
     * @throws Exception
     */
    public FirstPageGroup(JSONObject obj, boolean noCheck) throws Exception {
        _T = 2633;
        _CL = "Calendar__FirstPageGroup";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @throws Exception
     */
    public FirstPageGroup(JSONObject obj) throws Exception {
        _T = 2633;
        _CL = "Calendar__FirstPageGroup";
        init(obj);
    }

    /**
     * Constructor
     */
    public FirstPageGroup() {
        _T = 2633;
        _CL = "Calendar__FirstPageGroup";
    }

    /**
     * Cast from JSONObject
     *
     * @param obj JSONObject
     * @return FirstPageGroup or null
     * @throws Exception
     */
    public static FirstPageGroup cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 2633) {
                return new FirstPageGroup(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Type codes are not consecutive: 0, 3, 5 and 9; the type field carries one of them.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_BIRTHDAY = 3;
    public static final int TYPE_NAMEDAY = 5;
    public static final int TYPE_EVENT = 9;

    /**
     * Source-only marker for the type field; it does not restrict the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Set only by the two-argument constructor; FirstPageDay always uses the one-argument
     * constructor, so the groups it builds keep the check on.
     */
    public boolean noCheck = false;

    public List<FirstPageItem> items = new ArrayList<>();
    /**
     * Group title
     */
    @Nullable
    public String title;
    /**
     * Group type
     */
    @Type
    public Integer type;

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            // A "_t" that is present and differs throws; a missing one is accepted.
            if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (obj.has("items") && !obj.isNull("items")) {
                JSONArray array = obj.optJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    this.items.add(new FirstPageItem(array.optJSONObject(i)));
                }
            }
            if (obj.has("title") && !obj.isNull("title")) this.title = obj.optString("title", null);
            // A missing type becomes 0, which reads as TYPE_DEFAULT.
            this.type = obj.optInt("type");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // items is always written as an array, empty when there are no items.
        JSONArray jsonArrayItems = new JSONArray();
        for (FirstPageItem struct : this.items) {
            jsonArrayItems.put(struct.toJSON());
        }
        obj.put("items", jsonArrayItems);
        // A null title is dropped from the output by put, and init reads it back as null.
        obj.put("title", this.title);
        obj.put("type", this.type);
        return obj;
    }
}
