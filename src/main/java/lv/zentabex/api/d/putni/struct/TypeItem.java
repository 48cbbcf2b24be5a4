/*
 * Holds a type record made of four optional strings and an integer id, read from JSON and written
 * back. The constructors set the tag 1722 before init runs, and init throws when the tag differs;
 * cast checks the same tag but returns null instead. StatsItem, VoteItem and Voters build their
 * nested "type" with the one-argument constructor, so a wrong tag there raises an exception
 * instead of yielding null.
 */
package lv.zentabex.api.d.putni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeItem extends ApiStruct {
    public String contentText = null;
    public Integer id = null;
    public String name = null;
    public String text = null;
    public String title = null;
	public boolean noCheck = false;

	public TypeItem() {
        _T = 1722;
        _CL = "D\\Putni__TypeItem";
	}

	public TypeItem(JSONObject jObj, boolean noCheck) throws Exception {
        _T = 1722;
        _CL = "D\\Putni__TypeItem";
        this.noCheck = noCheck;
        init(jObj);
    }

	public TypeItem(JSONObject jObj) throws Exception {
        _T = 1722;
        _CL = "D\\Putni__TypeItem";
        init(jObj);
    }

	/**
	 * Null input, a missing "_t" or a tag other than 1722 all return null instead of throwing.
	 */
	public static TypeItem cast(JSONObject jObj) throws Exception {
        if (jObj != null) {
            if (!jObj.has("_t")) {
                return null;
            }
            if (jObj.optInt("_t") != 1722) {
                return null;
            }
            return new TypeItem(jObj);
        }
        return null;
    }

    public void init(final JSONObject jObj) throws Exception {
        if (jObj != null) {
            // A missing "_t" passes, and noCheck turns the comparison off entirely.
            if (!noCheck && jObj.has("_t")) {
                if (jObj.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
            // Each string is read only when its key is present and not JSON null, so either case
            // leaves the field at null.
            if (jObj.has("contentText") && !jObj.isNull("contentText")) {
                contentText = jObj.optString("contentText", null);
            }
            // Unlike the strings, id becomes 0 rather than null when "id" is absent or not
            // numeric.
            id = jObj.optInt("id");
            if (jObj.has("name") && !jObj.isNull("name")) {
                name = jObj.optString("name", null);
            }
            if (jObj.has("text") && !jObj.isNull("text")) {
                text = jObj.optString("text", null);
            }
            if (jObj.has("title") && !jObj.isNull("title")) {
                title = jObj.optString("title", null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        // Every field is put directly; a null string removes its key, so absent fields stay absent
        // when the object is serialized again.
        jObj.put("_t", _T);
        jObj.put("contentText", contentText);
        jObj.put("id", id);
        jObj.put("name", name);
        jObj.put("text", text);
        jObj.put("title", title);
        return jObj;
    }
}
