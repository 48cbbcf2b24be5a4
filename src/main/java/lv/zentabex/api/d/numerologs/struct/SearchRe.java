/*
 * Reads a JSON object tagged with type code 185 into "paid", "pgs" and a list of User entries, and
 * writes the same shape back. Each constructor sets the type code and then calls init, which
 * appends to the users list created just before it.
 */
package lv.zentabex.api.d.numerologs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRe extends ApiStruct {
	public boolean noCheck=false;
	public Boolean paid;
	public Integer pgs;
	public List<User> users;	
	public SearchRe() {
		users = new ArrayList<User>();
		this._T = 185;
		this._CL = "D\\Numerologs__SearchRe";
	}
	public SearchRe(JSONObject data, boolean noCheck) throws Exception {
		users = new ArrayList<User>();
		this._T = 185;
		this._CL = "D\\Numerologs__SearchRe";
		this.noCheck=noCheck;
		init(data);
	}
	public SearchRe(JSONObject data) throws Exception {
		users = new ArrayList<User>();
		this._T = 185;
		this._CL = "D\\Numerologs__SearchRe";
		init(data);
	}
	/**
	 * Returns null for null data, a missing "_t" or any "_t" other than 185; only a matching tag
	 * reaches the constructor.
	 */
	public static SearchRe cast(JSONObject data) throws Exception {
		if (data != null && data.has("_t") ) {
			if (data.optInt("_t")!=185) return null;  	//# auto detect
			return new SearchRe(data);
		}
		return null;
	}
	public void init(JSONObject data) throws Exception {
		if (data != null) {
			// A missing "_t" is accepted here even though cast rejects it.
			if (noCheck==true || !data.has("_t") || data.optInt("_t") == this._T) {					
				this.paid = (data.isNull("paid") ) ? null : data.optBoolean("paid");
				// optInt gives 0 for a missing or non-numeric "pgs", so this field is never null
				// after init.
				this.pgs = data.optInt("pgs");
				JSONArray jOusers;
				if (data.has("users") && !data.isNull("users"))  { 
					 jOusers = data.optJSONArray("users");
					for(int n=0;n<jOusers.length();n++) {
						// Each element is passed to User.cast rather than to a constructor.
						this.users.add(User.cast( jOusers.optJSONObject(n) )  );
					}
				}
			} else {			
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("paid", this.paid);
		data.put("pgs", this.pgs);
		JSONArray jOusers = new JSONArray();
		for (User value : users) jOusers.put(value.toJSON());
		data.put("users", jOusers);		
		return data;
	}
}
