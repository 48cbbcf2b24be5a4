/*
 * Maps one JSON object to an id, a nested like item and three strings, and back again. init checks
 * "_t" the same way as the other structs. It then copies each key that is present and not null,
 * and absent keys leave their fields null. toJSON writes the nested item through that item's own
 * toJSON.
 */
package lv.zentabex.api.d.gribuzinat.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.like.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Question extends ApiStruct {
    public Integer id;
    public GetRe likeItem;
    public String status;
    public String target;
    public String text;

    public boolean noCheck = false;
    
    public Question() {
        _T = 5921;
        _CL = "D\\Gribuzinat__Question";
    }

    public Question(JSONObject _r, boolean noCheck) throws Exception {
        _T = 5921;
        _CL = "D\\Gribuzinat__Question";

        this.noCheck = noCheck;

        init(_r);
    }

    public Question(JSONObject _r) throws Exception {
        _T = 5921;
        _CL = "D\\Gribuzinat__Question";

        init(_r);
    }

    /**
     * For a wrong or missing tag, cast returns null instead of throwing. The constructor path
     * throws only when a tag is present and differs.
     */
    public static Question cast(JSONObject _r) throws Exception {
        if (_r != null && _r.has("_t")) {
            if (_r.optInt("_t") != 5921)
                return null;
            return new Question(_r);
        }
        return null;
    }

    public void init(JSONObject _r) throws Exception {
        if (_r == null) {
            return;
        }

        if (!noCheck && _r.has("_t") && _r.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // A missing id reads as 0 through optInt, while the string fields stay null when their
        // keys are missing.
        this.id = _r.optInt("id");
        if (_r.has("likeItem") && !_r.isNull("likeItem")) {
            this.likeItem = new GetRe(_r.optJSONObject("likeItem"));
        }
        if (_r.has("status") && !_r.isNull("status")) {
            this.status = _r.optString("status", null);
        }
        if (_r.has("target") && !_r.isNull("target")) {
            this.target = _r.optString("target", null);
        }
        if (_r.has("text") && !_r.isNull("text")) {
            this.text = _r.optString("text", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("id", id);
        // A null likeItem is passed straight to put, which drops the key, so the output then has
        // no "likeItem" entry.
        if (likeItem == null)
            o.put("likeItem", likeItem);
        else
            o.put("likeItem", likeItem.toJSON());
        o.put("status", status);
        o.put("target", target);
        o.put("text", text);

        return o;
    }
}
