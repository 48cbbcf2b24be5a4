/*
 * Converts a response holding a list of retargeting entries between JSON and Java objects. A JSON
 * object comes in through cast or a constructor. init then checks its "_t" tag against 2590 and
 * turns each element of the "items" array into a RetargetingItem. toJSON reverses this by writing
 * the tag and rebuilding the array from each entry's own toJSON.
 */
package lv.zentabex.api.say.highlight.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRetargetingsRe extends ApiStruct {
    public GetRetargetingsRe() { _T = 2590; _CL = "Say\\Highlight__GetRetargetingsRe"; }

    /**
     * noCheck is assigned before init runs, so the tag test inside init is skipped; field
     * initializers have already run, so this value is the one init sees.
     */
    public GetRetargetingsRe(JSONObject object, boolean noCheck) throws Exception { _T = 2590; _CL = "Say\\Highlight__GetRetargetingsRe"; this.noCheck = noCheck; init( object ); }

    public GetRetargetingsRe(JSONObject object) throws Exception { _T = 2590; _CL = "Say\\Highlight__GetRetargetingsRe"; init( object ); }

    /**
     * Gives null for a null object or one without "_t", and null rather than an exception when the
     * tag is not 2590.
     */
    public static GetRetargetingsRe cast(JSONObject object) throws Exception {
        GetRetargetingsRe res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 2590) return null;
            res = new GetRetargetingsRe( object );
        }
        return res;
    }


    // ------  Properties

    public boolean noCheck = false;

    public List<RetargetingItem> items = new ArrayList<RetargetingItem>();

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // A missing "_t" passes; only a present, different tag throws, and only while noCheck is
        // false.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (object.has("items") && !object.isNull("items")) {
            JSONArray array = object.optJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                // Entries are appended, so a second init on one instance adds to the list; an
                // element that is not an object reaches the constructor as null and yields an
                // entry with unset fields.
                items.add(new RetargetingItem(array.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        JSONArray arrayItems = new JSONArray();
        for (RetargetingItem tmpObj:items) {
            arrayItems.put( tmpObj.toJSON());
        }
        // The array is always written, empty when items is empty.
        object.put("items", arrayItems);

        return object;
    }
}
