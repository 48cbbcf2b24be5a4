package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response holding conversations with one user; init type-checks against _T, so every constructor
 * sets _T before calling init.
 */
public class ConvsWithUserRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * Conversations with a specific user
	 */
	public List<Conv> items = new ArrayList<Conv>();
	
	public ConvsWithUserRe() {
		super();
		this._T = 2734;
		this._CL = "Msg__ConvsWithUserRe";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public ConvsWithUserRe(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 2734;
		this._CL = "Msg__ConvsWithUserRe";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public ConvsWithUserRe(JSONObject items) throws Exception {
		super();
		this._T = 2734;
		this._CL = "Msg__ConvsWithUserRe";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static ConvsWithUserRe cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		// Unlike the constructors, cast also rejects an object with no "_t" key, returning null
		// instead of throwing.
		if(items.has("_t")) {
			if(items.optInt("_t") != 2734) {
				return null;
			}
		} else {
			return null;
		}
		return new ConvsWithUserRe(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public void init(JSONObject items) throws Exception {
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
		// VALUE				=> items
		if(items.has("items") && !items.isNull("items")) {
			JSONArray sub_array = items.optJSONArray("items");
			for(int i = 0; i < sub_array.length(); i++) {
				this.items.add(new Conv(sub_array.optJSONObject(i)));
			}
		}
	}
	
	/**
	 * internal method
	 * @return
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// VALUE				=> _t
		out.put("_t", this._T);
		// ARRAY				=> items
		{
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.items.size(); i++) {
				array.put(this.items.get(i).toJSON());
			}
			// An empty list still writes an empty array, so the key is always present in the
			// output.
			out.put("items", array);
		}
		return out;
	}
	
}
