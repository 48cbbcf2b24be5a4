/*
 * Maps a search reply of type 2504 holding a list of searchItem records. init walks the "items"
 * array and builds one searchItem for each element. toJSON serializes each of them back into a
 * fresh array.
 */
package lv.zentabex.api.d.svetkulentite2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class searchRe extends ApiStruct {
	
	/**
	 * init appends to this list without clearing it, so a second init call on the same object adds
	 * the items again.
	 */
	public List<searchItem> items = new ArrayList<searchItem>();

	public boolean noCheck = false;

    public searchRe()
    {
        _T = 2504;
        _CL = "D\\Svetkulentite2016__searchRe";
    }
	
	public searchRe(JSONObject json, boolean noCheck) throws Exception 
	{
        _T = 2504;
        _CL = "D\\Svetkulentite2016__searchRe";
        this.noCheck = noCheck;
		init(json);
	}
	
	public searchRe(JSONObject json) throws Exception 
	{
        _T = 2504;
        _CL = "D\\Svetkulentite2016__searchRe";

		init(json);
	}
	
	public static searchRe cast(JSONObject json) throws Exception 
	{
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 2504) return null;
        return new searchRe(json);
	}
	
	public void init(JSONObject json) throws Exception
	{
		if(json == null) return;

        if(!noCheck)
            if(json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		if(json.has("items") && !json.isNull("items")) {
			JSONArray array = json.optJSONArray("items");
			// Elements use the one-argument constructor, so each is tag-checked against 2503 even
			// when this object has noCheck set. A non-object element gives null and so becomes an
			// empty searchItem.
			for(int i=0;i<array.length();i++) items.add(new searchItem(array.optJSONObject(i)));
		}
	}
	
    public JSONObject toJSON() throws JSONException
    {
    	JSONObject json = super.toJSON();
        json.put("_t", _T);

		JSONArray itemsJSON = new JSONArray();
		for(searchItem st: items) itemsJSON.put(st.toJSON());
		// Always written, as an empty array when items is empty.
		json.put("items", itemsJSON);

        return json;
    }
	
}
