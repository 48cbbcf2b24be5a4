/*
 * Wraps an ordered list of PayoutAction entries for org.json transfer: init builds one
 * PayoutAction for each element of the "actions" array, and toJSON writes them back as an array
 * beside the "_t" tag.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class PayoutActions extends ApiStruct {
	public boolean noCheck = false;

	/**
	 * init appends without clearing, so calling it twice on one instance duplicates the entries.
	 */
	public List<PayoutAction> actions = new ArrayList<PayoutAction>();

	public PayoutActions() {
		_T = 2067;
		_CL = "Blogs__PayoutActions";
	}

	public PayoutActions(JSONObject json, boolean noCheck) throws Exception {
		_T = 2067;
		_CL = "Blogs__PayoutActions";
		this.noCheck = noCheck;
		init(json);
	}

	public PayoutActions(JSONObject json) throws Exception {
		_T = 2067;
		_CL = "Blogs__PayoutActions";
		init(json);
	}

	public static PayoutActions cast( JSONObject json ) throws Exception {
		if (json == null || !json.has("_t")) return null;
		if (json.optInt("_t") != 2067) return null;
		return new PayoutActions(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (json.has("actions") && !json.isNull("actions")) {
			JSONArray actionsArr = json.optJSONArray("actions");
			for (int x = 0; x < actionsArr.length(); x++) {
				// An element that is not an object comes back as null from optJSONObject, and
				// PayoutAction.init returns early on null, which yields an entry with all fields
				// null; a nested entry with a different "_t" throws, because the one-argument
				// constructor keeps the check on.
				this.actions.add(new PayoutAction(actionsArr.optJSONObject(x)));
			}
		}
	}

    @Override
    public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
        json.put("_t", _T);
		JSONArray actionsArr = new JSONArray();
		for (PayoutAction i : actions) {
			actionsArr.put(i.toJSON());
		}
        // An empty list is still written, as [].
        json.put("actions", actionsArr);
        return json;
    }

}
