/*
 * Decodes a ranking page tagged 3061 and encodes it back. The page holds a list of TopItem rows,
 * the user's own place and the page count, and encoding serialises the rows in list order.
 */
package lv.zentabex.api.d.makoni.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {
	public boolean noCheck  = false;
	public Top(){
		_T  = 3061;
		_CL  = "D\\Makoni__Top";
	}
	public Top(JSONObject o, boolean noCheck) throws Exception {
		_T  = 3061;
		_CL  = "D\\Makoni__Top";
		this.noCheck = noCheck;
		init(o);
	}
	public Top(JSONObject o) throws Exception {
		_T  = 3061;
		_CL  = "D\\Makoni__Top";
		init(o);
	}
	public static Top cast(JSONObject o) throws Exception {
		if (o != null && o.has("_t")) {
			if (o.optInt("_t") != 3061) return null;
			return new Top(o);
		}
		return null;
	}

	public void init(JSONObject o) throws Exception {
		if (o == null) return;
		if (!noCheck && o.has("_t")&& o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		JSONArray j;
		if (o.has("items") && !o.isNull("items")) {
			j = o.optJSONArray("items");
			// Rows are built with the one-argument TopItem constructor, so Top's noCheck is not
			// passed on and a row tagged other than 3060 throws.
			for (int i=0; i<j.length(); i++) {
				this.items.add(new TopItem(j.optJSONObject(i)));
			}
		}
		// myPlace and pgs read 0 when absent, which cannot be told apart from a real 0.
		this.myPlace = o.optInt("myPlace");
		this.pgs = o.optInt("pgs");
	}
	public List<TopItem> items = new ArrayList<TopItem>();
	/**
	 Место пользователя в рейтинге
	*/
	public Integer myPlace;
	/**
	 Общее количество страниц в рейтинге
	*/
	public Integer pgs;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		JSONArray ja;
		ja = new JSONArray();
		for(TopItem i: items){
			ja.put(i.toJSON());
		}
		o.put("items",ja);
		o.put("myPlace", myPlace);
		o.put("pgs", pgs);
		return o;
	}
}
