/*
 * Decodes a page of wishes tagged 3058 and encodes it back. Decoding builds one Wish per element
 * of the "wishes" array, and encoding serialises each Wish in list order. Construction and tag
 * checking go through init as in the other structs here.
 */
package lv.zentabex.api.d.makoni.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWishesRe extends ApiStruct {
	public boolean noCheck  = false;
	public GetWishesRe(){
		_T  = 3058;
		_CL  = "D\\Makoni__GetWishesRe";
	}
	public GetWishesRe(JSONObject o, boolean noCheck) throws Exception {
		_T  = 3058;
		_CL  = "D\\Makoni__GetWishesRe";
		this.noCheck = noCheck;
		init(o);
	}
	public GetWishesRe(JSONObject o) throws Exception {
		_T  = 3058;
		_CL  = "D\\Makoni__GetWishesRe";
		init(o);
	}
	public static GetWishesRe cast(JSONObject o) throws Exception {
		if (o != null && o.has("_t")) {
			if (o.optInt("_t") != 3058) return null;
			return new GetWishesRe(o);
		}
		return null;
	}

	public void init(JSONObject o) throws Exception {
		if (o == null) return;
		if (!noCheck && o.has("_t")&& o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		JSONArray j;
		this.pgs = o.optInt("pgs");
		// Elements are appended to the existing list, so calling init twice on one object repeats
		// them. An element that is not an object becomes a Wish built from null, which keeps every
		// field at its default.
		if (o.has("wishes") && !o.isNull("wishes")) {
			j = o.optJSONArray("wishes");
			for (int i=0; i<j.length(); i++) {
				this.wishes.add(new Wish(j.optJSONObject(i)));
			}
		}
	}
	public Integer pgs;
	public List<Wish> wishes = new ArrayList<Wish>();
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		JSONArray ja;
		o.put("pgs", pgs);
		// The array is always written, and is empty when the list is empty, even if the source had
		// no "wishes" key.
		ja = new JSONArray();
		for(Wish i: wishes){
			ja.put(i.toJSON());
		}
		o.put("wishes",ja);
		return o;
	}
}
