/*
 * Holds a list of TopItem entries and two integers, myPlace and pgs, read from and written to JSON
 * tagged with "_t". init fills the list from the "items" array by constructing each TopItem, which
 * applies its own "_t" check, and then reads the two integers. toJSON writes the list back element
 * by element. cast and init check "_t" in the same way as the rest of the package.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class Top extends ApiStruct {
   	/**
   	 * Never null; init only appends, so repeated init calls on one instance accumulate entries.
   	 */
   	public List<TopItem> items =							new ArrayList<TopItem>();
   	public Integer myPlace;
   	public Integer pgs;
   
    /*
     * Constructor
     */
	public Top() {
        this._T = 4356;
        this._CL = "D\\Lieldienas19__Top";
	}
	/*
	 * Construct class Top and make type validate
	 */
	public Top(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4356;
        this._CL = "D\\Lieldienas19__Top";
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class Top
	*/
	public Top(JSONObject json) throws Exception {
        this._T = 4356;
        this._CL = "D\\Lieldienas19__Top";
		init(json);
	}
    /**
    * Convert JSONObject to Top
    */
	public static Top cast(JSONObject json) throws Exception {
        Top ret = null;
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4356)
                return null;
            ret = new Top(json);
        }
        return ret;
    }
    /**
     * Loads data to Top
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		if(json.has("items")&& !json.isNull("items")){
            JSONArray e = json.optJSONArray("items");
            for (int i = 0; i < e.length(); ++i) {
                // A non-object array element reaches TopItem as null, and TopItem's init returns
                // early, leaving an entry with all fields null.
                items.add(new TopItem(e.optJSONObject(i)));
            }
        }
		// Both integers become 0 when absent, so a myPlace of 0 may mean the key was missing.
		myPlace =								json.optInt("myPlace");
		pgs =									json.optInt("pgs");
	}
	/**
     * Converts Top to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray bat = new JSONArray();
		for(TopItem b: items){
			bat.put(b.toJSON());
		}
		// Always written, even as an empty array.
		json.put("items", bat);
		json.put("myPlace", myPlace);
		json.put("pgs", pgs);
		return json;
	}
    /*
     * Attributes for class Top
     */
	public boolean noCheck = false;
   	
}
