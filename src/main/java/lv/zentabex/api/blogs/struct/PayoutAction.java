/*
 * Holds one payout action (an action code, a text and a timestamp) and converts it to and from
 * org.json; cast returns null unless the "_t" tag matches, and init throws on a different tag
 * unless noCheck is set first.
 */
package lv.zentabex.api.blogs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class PayoutAction extends ApiStruct {
	public boolean noCheck = false;

	public Integer action;
	public String text;
	public Integer ts;

	public PayoutAction() {
		_T = 2066;
		_CL = "Blogs__PayoutAction";
	}

	public PayoutAction(JSONObject json, boolean noCheck) throws Exception {
		_T = 2066;
		_CL = "Blogs__PayoutAction";
		this.noCheck = noCheck;
		init(json);
	}

	public PayoutAction(JSONObject json) throws Exception {
		_T = 2066;
		_CL = "Blogs__PayoutAction";
		init(json);
	}

	/**
	 * Returns null rather than throwing when the tag is absent or different.
	 */
	public static PayoutAction cast( JSONObject json ) throws Exception {
		if (json == null || !json.has("_t")) return null;
		if (json.optInt("_t") != 2066) return null;
		return new PayoutAction(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// A missing "action" or "ts" reads as 0, while text stays null unless it is present and
		// non-null.
		this.action = json.optInt("action");
		if (json.has("text") && !json.isNull("text")) {
			this.text = json.optString("text", null);
		}
		this.ts = json.optInt("ts");
	}

    @Override
    public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
        json.put("_t", _T);
		json.put("action", action);
		json.put("text", text);
		json.put("ts", ts);
        return json;
    }

}
