/*
 * Holds a page of spotlight requests with a count and a page count, converted to and from JSON
 * under tag 2021. Constructors allocate an empty list before init, which checks the tag, reads
 * both integers, then builds one SpotlightRequest per element of the "requests" array. toJSON
 * writes the integers, then serialises every request into a fresh array.
 */
package lv.zentabex.api.insp.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpotlightRequests extends ApiStruct {
	public Integer count;
	public Integer pgs;
	public List<SpotlightRequest> requests;
	public boolean noCheck = false;

	public SpotlightRequests() {
		this.requests = new ArrayList<SpotlightRequest>();
		this._T = 2021;
		this._CL = "Insp\\Blogs__SpotlightRequests";
	}

	public SpotlightRequests(JSONObject jsonObject, boolean fromMethod) throws Exception {
		this.requests = new ArrayList<SpotlightRequest>();
		this._T = 2021;
		this._CL = "Insp\\Blogs__SpotlightRequests";
		this.noCheck = fromMethod;
		this.init(jsonObject);
	}

	public SpotlightRequests(JSONObject jsonObject) throws Exception {
		this.requests = new ArrayList<SpotlightRequest>();
		this._T = 2021;
		this._CL = "Insp\\Blogs__SpotlightRequests";
		this.init(jsonObject);
	}

	/**
	 * Returns null when the object is null, has no "_t", or is tagged other than 2021; otherwise
	 * it constructs with checking enabled.
	 */
	public static SpotlightRequests cast(JSONObject jsonObject) throws Exception {
		SpotlightRequests result = null;
		if (jsonObject != null && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != 2021) {
				return null;
			}
			result = new SpotlightRequests(jsonObject);
		}

		return result;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}
		// Throws on a differing tag unless noCheck is true; an untagged object is read without the
		// check.
		if (!this.noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		// count and pgs are read independently of the list, so they default to 0 and need not
		// match its size.
		this.count = jsonObject.optInt("count");
		this.pgs = jsonObject.optInt("pgs");
		// A missing or JSON-null "requests" adds nothing; a repeated init appends to the requests
		// already held.
		if (jsonObject.has("requests") && !jsonObject.isNull("requests")) {
			JSONArray jsonArray = jsonObject.optJSONArray("requests");
			for (int i = 0; i < jsonArray.length(); i++) {
				// Each element runs its own tag check against 2020, so a wrongly tagged request
				// throws even when noCheck is set here.
				this.requests.add(new SpotlightRequest(jsonArray.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("count", count);
		result.put("pgs", pgs);
		// The array is built on every call and written even when empty, so "requests" always
		// appears in the output.
		JSONArray jsonArray = new JSONArray();
		for (SpotlightRequest element : this.requests) {
			jsonArray.put(element.toJSON());
		}
		result.put("requests", jsonArray);

		return result;
	}
}
