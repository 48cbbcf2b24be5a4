package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of drafts plus the paging totals; constructors set _T before init, which checks "_t"
 * against it.
 */
public class DraftsRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * Total count of mails
	 */
	public Integer count;
	
	/**
	 * Array of DraftMail objects
	 */
	public List<DraftMail> items = new ArrayList<DraftMail>();
	
	/**
	 * Total count of pages for given count per page, and total count of mails
	 */
	public Integer pgs;
	
	public DraftsRe() {
		super();
		this._T = 194;
		this._CL = "Msg__DraftsRe";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public DraftsRe(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 194;
		this._CL = "Msg__DraftsRe";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public DraftsRe(JSONObject items) throws Exception {
		super();
		this._T = 194;
		this._CL = "Msg__DraftsRe";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static DraftsRe cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 194) {
				return null;
			}
		} else {
			return null;
		}
		return new DraftsRe(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public void init(JSONObject items) throws Exception {
		// With a payload, count and pgs are never null: a missing key reads as 0,
		// indistinguishable from a real zero.
		if(items == null) {
			return;
		}
		if(!this.noCheck) {
			if(items.has("_t")) {
				if(items.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}
		// VALUE				=> count
		this.count = items.optInt("count");
		// VALUE				=> items
		if(items.has("items") && !items.isNull("items")) {
			JSONArray sub_array = items.optJSONArray("items");
			for(int i = 0; i < sub_array.length(); i++) {
				// Each element goes through the DraftMail constructor, which parses it both as
				// Mail and as a draft.
				this.items.add(new DraftMail(sub_array.optJSONObject(i)));
			}
		}
		// VALUE				=> pgs
		this.pgs = items.optInt("pgs");
	}
	
	/**
	 * internal method
	 * @return
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		// Null count or pgs, as after the no-argument constructor, drops those keys; the items
		// array is always written, empty if need be.
		JSONObject out = super.toJSON();
		// VALUE				=> _t
		out.put("_t", this._T);
		// VALUE				=> count
		out.put("count", this.count);
		// ARRAY				=> items
		{
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.items.size(); i++) {
				array.put(this.items.get(i).toJSON());
			}
			out.put("items", array);
		}
		// VALUE				=> pgs
		out.put("pgs", this.pgs);
		return out;
	}
	
}
