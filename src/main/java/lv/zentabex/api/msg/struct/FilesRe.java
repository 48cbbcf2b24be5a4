package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of attachment files with paging totals; constructors set _T before init, which checks
 * "_t" against it.
 */
public class FilesRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * Total count of attachent files
	 */
	public Integer count;
	
	/**
	 * Array of Attach objects
	 */
	public List<Attach> items = new ArrayList<Attach>();
	
	/**
	 * Total count of pages for given count per page, and total count of files
	 */
	public Integer pgs;
	
	public FilesRe() {
		super();
		this._T = 183;
		this._CL = "Msg__FilesRe";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public FilesRe(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 183;
		this._CL = "Msg__FilesRe";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public FilesRe(JSONObject items) throws Exception {
		super();
		this._T = 183;
		this._CL = "Msg__FilesRe";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static FilesRe cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 183) {
				return null;
			}
		} else {
			return null;
		}
		return new FilesRe(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public void init(JSONObject items) throws Exception {
		// A null payload leaves count and pgs null; otherwise both are set, with a missing key
		// read as 0 by optInt.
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
			// Entries are appended without clearing, so repeating init on one instance duplicates
			// them.
			JSONArray sub_array = items.optJSONArray("items");
			for(int i = 0; i < sub_array.length(); i++) {
				this.items.add(new Attach(sub_array.optJSONObject(i)));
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
		// Null count or pgs drop their keys from the output; items is always written, empty if
		// need be, and "_t" replaces any value super.toJSON put there.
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
