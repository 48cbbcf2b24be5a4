/*
 * Reply holding a list of VoteItem entries, read from and written back to JSON. Each constructor
 * sets the type code first, so that init can compare any _t in the input against it before it
 * fills items. toJSON writes the type code and an array built from each VoteItem.toJSON. cast
 * returns null on a mismatched type instead of letting init throw.
 */
package lv.zentabex.api.d.gadapersoniba2015.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyVotesRe extends ApiStruct {

	public boolean noCheck = false;

	public List<VoteItem> items = new ArrayList<>();

	/**
	 * Returns null when t is null, when it has no _t key, or when _t differs from 1094; only an
	 * object whose type matches reaches the constructor, so its type check then passes.
	 */
	public static GetMyVotesRe cast(JSONObject t) throws Exception {
		GetMyVotesRe r = null;
		if (t != null && t.has("_t")) {
			if (t.optInt("_t") != 1094) {
				return null;
			}

			r = new GetMyVotesRe(t);
		}

		return r;
	}


	public GetMyVotesRe() {
		_T = 1094;
		_CL = "D\\Gadapersoniba2015__GetMyVotesRe";
	}

	public GetMyVotesRe(JSONObject t, boolean noCheck) throws Exception {
		super();
		_T = 1094;
		_CL = "D\\Gadapersoniba2015__GetMyVotesRe";
		this.noCheck = noCheck;
		init(t);
	}

	public GetMyVotesRe(JSONObject t) throws Exception {
		super();
		_T = 1094;
		_CL = "D\\Gadapersoniba2015__GetMyVotesRe";
		init(t);
	}

	public void init(JSONObject t) throws Exception {
		if (t == null) {
			return;
		}
		// A missing _t skips the check, and a noCheck flag set through the two-argument
		// constructor skips it even when _t disagrees.
		if (!noCheck && t.has("_t") && t.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		{
			if (t.has("items") && !t.isNull("items")) {
				JSONArray ar = t.optJSONArray("items");
				for (int i=0; i < ar.length(); i++) {
					// optJSONObject gives null for an entry that is not an object; the VoteItem
					// built from it stays empty, because its init returns at once.
					items.add(new VoteItem(ar.optJSONObject(i)));
				}
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		{
			JSONArray ar = new JSONArray();
			for (VoteItem s : items) {
				ar.put(s.toJSON());
			}
			o.put("items", ar);
		}
		return o;
	}
}
