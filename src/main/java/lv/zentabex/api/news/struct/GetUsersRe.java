/*
 * Parses a paged list of users: a total count, a page count and rows. Each row is built directly
 * as a GetUsersRow, and toJSON writes the rows back as a JSON array in list order.
 */
package lv.zentabex.api.news.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRe extends ApiStruct {

	public boolean noCheck = false;

	public Integer count;
	public List<GetUsersRow> items = new ArrayList<>();
	public Integer pgs;

	public GetUsersRe() {
		_T = 2836;
		_CL = "News__GetUsersRe";
	}

	public GetUsersRe(JSONObject obj, boolean noCheck) throws Exception {
		_T = 2836;
		_CL = "News__GetUsersRe";
		this.noCheck = noCheck;
		init(obj);
	}

	public GetUsersRe(JSONObject obj) throws Exception {
        _T = 2836;
        _CL = "News__GetUsersRe";
		init(obj);
	}

    public static GetUsersRe cast(JSONObject obj) throws Exception {
        if (obj == null || !obj.has("_t")) return null;
        if (obj.optInt("_t") == 2836) {
            return new GetUsersRe(obj);
        }

        return null;
    }

	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// count and pgs become 0 when their keys are missing, so they are never null after init.
		count = obj.optInt("count");
		if (obj.has("items") && !obj.isNull("items")) {
			JSONArray a = obj.optJSONArray("items");
			for (int i = 0; i < a.length(); i++) {
				JSONObject o = a.optJSONObject(i);
				// Rows are built with the constructor rather than cast. An element whose _t is
				// present but different throws from GetUsersRow.init, and a non-object element,
				// which optJSONObject turns into null, becomes a row whose fields are all null.
				items.add(new GetUsersRow(o));
			}
		}

		pgs = obj.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
        res.put("_t", _T);

		// In org.json, putting a null value removes the key. A count or pgs still null, as after
		// the no-argument constructor, is therefore left out of the output.
		res.put("count", count);
		JSONArray a = new JSONArray();
		for (GetUsersRow o : items) {
			a.put(o.toJSON());
		}
		res.put("items", a);
		res.put("pgs", pgs);
		return res;
	}
}
