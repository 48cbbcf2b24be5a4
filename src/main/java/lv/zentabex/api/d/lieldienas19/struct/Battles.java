/*
 * Holds a list of Battle entries plus a pgs count, read from and written to JSON. init walks the
 * "battles" array and builds each entry with Battle's one-argument constructor, so every nested
 * item gets its own "_t" check whatever this object's noCheck is. toJSON writes the list back in
 * order through each Battle's toJSON. cast and init follow the same type-code rules as the other
 * structs here.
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
public class Battles extends ApiStruct {
   	/**
   	 * Starts empty and is never null; init only appends, so running init twice on one instance
   	 * adds the second array's entries after the first.
   	 */
   	public List<Battle> battles =							new ArrayList<Battle>();
   	public Integer pgs;
   
    /*
     * Constructor
     */
	public Battles() {
        this._T = 4353;
        this._CL = "D\\Lieldienas19__Battles";
	}
	/*
	 * Construct class Battles and make type validate
	 */
	public Battles(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4353;
        this._CL = "D\\Lieldienas19__Battles";
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class Battles
	*/
	public Battles(JSONObject json) throws Exception {
        this._T = 4353;
        this._CL = "D\\Lieldienas19__Battles";
		init(json);
	}
    /**
    * Convert JSONObject to Battles
    */
	public static Battles cast(JSONObject json) throws Exception {
        Battles ret = null;
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4353)
                return null;
            ret = new Battles(json);
        }
        return ret;
    }
    /**
     * Loads data to Battles
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		if(json.has("battles")&& !json.isNull("battles")){
            JSONArray e = json.optJSONArray("battles");
            for (int i = 0; i < e.length(); ++i) {
                // optJSONObject gives null for a non-object element, and Battle's init returns
                // early on null, so such an element becomes an empty Battle rather than being
                // skipped.
                battles.add(new Battle(e.optJSONObject(i)));
            }
        }
		// An absent "pgs" reads as 0.
		pgs =									json.optInt("pgs");
	}
	/**
     * Converts Battles to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray bat = new JSONArray();
		for(Battle b: battles){
			bat.put(b.toJSON());
		}
		// Always written, so an empty list produces an empty array rather than a missing key.
		json.put("battles", bat);
		json.put("pgs", pgs);
		return json;
	}
    /*
     * Attributes for class Battles
     */
	public boolean noCheck = false;
   	
}
