/*
 * Carries a location entry, a title and a value, tagged 2363 between JSON and Java. init checks
 * the tag and copies each string only when the key is present and not JSON null. toJSON writes
 * both back with the tag.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationItem extends ApiStruct {
    public LocationItem() { _T = 2363; _CL = "Say\\Highlight__LocationItem"; }

    public LocationItem(JSONObject object, boolean noCheck) throws Exception { _T = 2363; _CL = "Say\\Highlight__LocationItem"; this.noCheck = noCheck; init( object ); }

    public LocationItem(JSONObject object) throws Exception { _T = 2363; _CL = "Say\\Highlight__LocationItem"; init( object ); }

    /**
     * Returns null for a null object, for one with no "_t", or for a tag other than 2363.
     */
    public static LocationItem cast(JSONObject object) throws Exception {
        LocationItem res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 2363) return null;
            res = new LocationItem( object );
        }
        return res;
    }


    // ------  Properties

    public boolean noCheck = false;

    public String title;

    public String value;

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // A missing tag passes; a different one throws unless noCheck is true.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (object.has("title") && !object.isNull("title")) {
            title = object.optString("title", null);
        }

        // When "value" is absent or null the field keeps its previous content, null on a fresh
        // instance.
        if (object.has("value") && !object.isNull("value")) {
            value = object.optString("value", null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // Putting a null string removes the key, so unset fields are left out.
        object.put("title", title);
        object.put("value", value);

        return object;
    }
}
