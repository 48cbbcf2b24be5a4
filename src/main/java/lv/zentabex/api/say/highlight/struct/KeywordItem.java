/*
 * Carries a title and value pair tagged 2362 between JSON and Java. init checks the tag and copies
 * each string only when it is present and not JSON null. toJSON writes both back with the tag.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class KeywordItem extends ApiStruct {
    public KeywordItem() { _T = 2362; _CL = "Say\\Highlight__KeywordItem"; }

    public KeywordItem(JSONObject object, boolean noCheck) throws Exception { _T = 2362; _CL = "Say\\Highlight__KeywordItem"; this.noCheck = noCheck; init( object ); }

    public KeywordItem(JSONObject object) throws Exception { _T = 2362; _CL = "Say\\Highlight__KeywordItem"; init( object ); }

    /**
     * Null for a null object, for one without "_t", or for one tagged other than 2362.
     */
    public static KeywordItem cast(JSONObject object) throws Exception {
        KeywordItem res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 2362) return null;
            res = new KeywordItem( object );
        }
        return res;
    }


    // ------  Properties

    public boolean noCheck = false;

    public String title;

    public String value;

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // Only a present, different tag throws, and only when noCheck is false.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // An absent or null title leaves the field as it was, null on a fresh instance; a number
        // value is taken as its text.
        if (object.has("title") && !object.isNull("title")) {
            title = object.optString("title", null);
        }

        if (object.has("value") && !object.isNull("value")) {
            value = object.optString("value", null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null title or value is put as null, which drops that key from the output.
        object.put("title", title);
        object.put("value", value);

        return object;
    }
}
