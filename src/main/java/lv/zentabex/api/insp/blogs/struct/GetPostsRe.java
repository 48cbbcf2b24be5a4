/*
 * Holds one page of blog items and a page count, decoded from and encoded to JSON. Each
 * constructor creates an empty list before init runs, so init appends into it; init checks the
 * "_t" tag, wraps each array element in an Item, then reads pgs. toJSON reverses the path and
 * always emits an "items" array, even an empty one.
 */
package lv.zentabex.api.insp.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.blogs.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPostsRe extends ApiStruct {
	public List<Item> items;
	public Integer pgs;
	public boolean noCheck = false;

	public GetPostsRe() {
		this.items = new ArrayList<Item>();
		this._T = 1992;
		this._CL = "Insp\\Blogs__GetPostsRe";
	}

	public GetPostsRe(JSONObject jsonObject, boolean fromMethod) throws Exception {
		this.items = new ArrayList<Item>();
		this._T = 1992;
		this._CL = "Insp\\Blogs__GetPostsRe";
		this.noCheck = fromMethod;
		this.init(jsonObject);
	}

	public GetPostsRe(JSONObject jsonObject) throws Exception {
		this.items = new ArrayList<Item>();
		this._T = 1992;
		this._CL = "Insp\\Blogs__GetPostsRe";
		this.init(jsonObject);
	}

	/**
	 * Returns null for a null object, for one with no "_t", or for one tagged other than 1992;
	 * otherwise it builds with the tag check on, which then passes.
	 */
	public static GetPostsRe cast(JSONObject jsonObject) throws Exception {
		GetPostsRe result = null;
		if (jsonObject != null && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != 1992) {
				return null;
			}
			result = new GetPostsRe(jsonObject);
		}

		return result;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}
		// A differing tag throws unless noCheck is set; an object lacking "_t" is accepted without
		// comparison.
		if (!this.noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		if (jsonObject.has("items") && !jsonObject.isNull("items")) {
			JSONArray jsonArray = jsonObject.optJSONArray("items");
			for (int i = 0; i < jsonArray.length(); i++) {
				// Elements use the one-argument constructor, so their own tag check runs even when
				// this object's noCheck is true.
				this.items.add(new Item(jsonArray.optJSONObject(i)));
			}
		}

		// A missing "pgs" gives 0, not null.
		this.pgs = jsonObject.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		JSONArray jsonArray = new JSONArray();
		for (Item element : this.items) {
			jsonArray.put(element.toJSON());
		}
		result.put("items", jsonArray);
		result.put("pgs", pgs);

		return result;
	}
}
