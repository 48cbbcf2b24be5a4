/*
 * Holds one person from an inbox entry's receiver list: a title, a uid and a url, under type code
 * 1150. InboxItem builds these from each element of its receivers array and writes them back
 * through toJSON.
 */
package lv.zentabex.api.d.kartinas15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxItemPerson extends ApiStruct {

    /**
     * Can be null
     */
    public String title;
    /**
     * Can be null
     */
    public Integer uid;
    /**
     * Can be null
     */
    public String url;

    public boolean noCheck = false;

    public InboxItemPerson() {
        _T = 1150;
        _CL = "D\\Kartinas15__InboxItemPerson";
    }

    public InboxItemPerson(JSONObject json, boolean noCheck) throws Exception {
        _T = 1150;
        _CL = "D\\Kartinas15__InboxItemPerson";
        this.noCheck = noCheck;
        init(json);
    }

    public InboxItemPerson(JSONObject json) throws Exception {
        _T = 1150;
        _CL = "D\\Kartinas15__InboxItemPerson";
        init(json);
    }

    /**
     * Returns null for null input or for a "_t" other than 1150; input without "_t" also gives
     * null, because element is never assigned.
     */
    public static InboxItemPerson cast(JSONObject json) throws Exception {
        InboxItemPerson element = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 1150) {
                return null;
            }
            element = new InboxItemPerson(json);
        }
        return element;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }
        // Skipped when noCheck is true or when "_t" is absent, so objects without a type code load
        // without error.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // title and url are assigned only when present and non-null; uid becomes 0 when missing.
        if(json.has("title") && !json.isNull("title")) {
            title = json.optString("title", null);
        }
        uid = json.optInt("uid");
        if(json.has("url") && !json.isNull("url")) {
            url = json.optString("url", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("title", title);
        json.put("uid", uid);
        json.put("url", url);
        return json;
    }
}
