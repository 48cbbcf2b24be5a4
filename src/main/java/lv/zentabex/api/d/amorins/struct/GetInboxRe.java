/*
 * Carries one page of conversations plus pgs, showFavorite and total, building each element of the
 * "conversations" array through the Conversation constructor. toJSON always writes the list as an
 * array, which is empty when no conversations are held, and serialises each entry with
 * Conversation.toJSON.
 */
package lv.zentabex.api.d.amorins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {
	
	/**
	 * Starts empty, and init only appends to it, so calling init twice on the same object repeats
	 * the entries.
	 */
	public List<Conversation> conversations = new ArrayList<Conversation>();
	
	public Integer pgs;
	
	public Boolean showFavorite;
	
	public Integer total;
	
	public boolean noCheck = false;
	
	public GetInboxRe() {
		super();
		_T = 3713;
		_CL = "D\\Amorins__GetInboxRe";
	}
	
	public GetInboxRe(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3713;
		_CL = "D\\Amorins__GetInboxRe";
		this.noCheck = noCheck;
		init(data);
	}
	
	public GetInboxRe(JSONObject data) throws Exception {
		super();
		_T = 3713;
		_CL = "D\\Amorins__GetInboxRe";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		JSONArray jsonArray0 = new JSONArray();
		for( Conversation field : conversations ) {
			jsonArray0.put(field.toJSON());
		}
		data.put("conversations", jsonArray0);
		data.put("pgs", pgs);
		data.put("showFavorite", showFavorite);
		data.put("total", total);
		return data;
	}
	
	public static GetInboxRe cast(JSONObject data) throws Exception {
		GetInboxRe object = null;
		if( data != null && data.has("_t") ) {
			if( data.optInt("_t") != 3713 ) return null;
			object = new GetInboxRe(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if( data.has("conversations") && !data.isNull("conversations") ) {
			JSONArray jsonArray0 = data.optJSONArray("conversations");
			for( int i = 0; i < jsonArray0.length(); i++ ) {
				// optJSONObject gives null for a JSON null or non-object element; the constructor
				// then returns from init early and leaves a Conversation with default fields in
				// the list. A nested "_t" mismatch throws and stops the whole parse.
				conversations.add(new Conversation( jsonArray0.optJSONObject(i) ));
			}
		}
		// A missing pgs or total becomes 0 through optInt, while showFavorite stays null.
		pgs = data.optInt("pgs");
		showFavorite = (!data.isNull("showFavorite") ? data.optBoolean("showFavorite") : null);
		total = data.optInt("total");
	}

}
