/*
 * Reads one page of outbox entries from the "items" array, each built through the OutboxItem
 * constructor, along with pgs and total, and toJSON writes them back. cast checks "_t" first and
 * returns null on a mismatch, while the constructors throw on one unless noCheck is set.
 */
package lv.zentabex.api.d.amorins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {
	
	/**
	 * Each init call appends to this list; an absent or JSON-null "items" key leaves the list as
	 * it was.
	 */
	public List<OutboxItem> items = new ArrayList<OutboxItem>();
	
	public Integer pgs;
	
	public Integer total;
	
	public boolean noCheck = false;
	
	public GetOutboxRe() {
		super();
		_T = 3721;
		_CL = "D\\Amorins__GetOutboxRe";
	}
	
	public GetOutboxRe(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3721;
		_CL = "D\\Amorins__GetOutboxRe";
		this.noCheck = noCheck;
		init(data);
	}
	
	public GetOutboxRe(JSONObject data) throws Exception {
		super();
		_T = 3721;
		_CL = "D\\Amorins__GetOutboxRe";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		JSONArray jsonArray0 = new JSONArray();
		for( OutboxItem field : items ) {
			jsonArray0.put(field.toJSON());
		}
		data.put("items", jsonArray0);
		data.put("pgs", pgs);
		data.put("total", total);
		return data;
	}
	
	public static GetOutboxRe cast(JSONObject data) throws Exception {
		GetOutboxRe object = null;
		if( data != null && data.has("_t") ) {
			if( data.optInt("_t") != 3721 ) return null;
			object = new GetOutboxRe(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if( data.has("items") && !data.isNull("items") ) {
			JSONArray jsonArray0 = data.optJSONArray("items");
			for( int i = 0; i < jsonArray0.length(); i++ ) {
				// A JSON null element gives an OutboxItem with only defaults. An element with a
				// different "_t" throws out of this init.
				items.add(new OutboxItem( jsonArray0.optJSONObject(i) ));
			}
		}
		// Both default to 0 when the key is missing or null.
		pgs = data.optInt("pgs");
		total = data.optInt("total");
	}

}
