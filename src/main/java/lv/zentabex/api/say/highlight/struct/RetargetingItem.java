/*
 * Holds one retargeting entry, an integer id and a title, tagged 2589; GetRetargetingsRe builds
 * these from each element of its array. init checks the tag, reads id with optInt and reads title
 * only when it is present. toJSON writes both back.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RetargetingItem extends ApiStruct {
    public RetargetingItem() { _T = 2589; _CL = "Say\\Highlight__RetargetingItem"; }

    public RetargetingItem(JSONObject object, boolean noCheck) throws Exception { _T = 2589; _CL = "Say\\Highlight__RetargetingItem"; this.noCheck = noCheck; init( object ); }

    public RetargetingItem(JSONObject object) throws Exception { _T = 2589; _CL = "Say\\Highlight__RetargetingItem"; init( object ); }

    /**
     * Null for a null object, for one without "_t", or for a tag other than 2589.
     */
    public static RetargetingItem cast(JSONObject object) throws Exception {
        RetargetingItem res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 2589) return null;
            res = new RetargetingItem( object );
        }
        return res;
    }


    // ------  Properties

    public boolean noCheck = false;

    public Integer id;

    public String title;

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // Only a present, different tag throws, and only when noCheck is false.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or non-numeric id becomes 0, never null.
        id = object.optInt("id");
        if (object.has("title") && !object.isNull("title")) {
            // title keeps its previous value when the key is absent or null.
            title = object.optString("title", null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("id", id);
        object.put("title", title);

        return object;
    }
}
