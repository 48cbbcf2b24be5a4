/*
 * Maps one mission record between a JSON object and public fields. Either JSON constructor runs
 * init, which checks the "_t" code against 5858 unless noCheck is set, then copies the fields.
 * cast instead returns null when "_t" is absent or different. toJSON adds the code and every field
 * to the map the superclass returns.
 */
package lv.zentabex.api.d.elementi.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* code 5858
*/
public class Mission extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Source-only marker for strings meant to hold one of the four STATUS_ values below; the
	 * compiler drops it and init never checks it.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Status {}
	public static final String STATUS_NOTSTARTED = "notstarted";
	public static final String STATUS_STARTED = "started";
	public static final String STATUS_FINISHED = "finished";
	public static final String STATUS_CLOSED = "closed";
	
	public Mission() {
		super();
		_T = 5858;
		_CL = "D\\Elementi__Mission";
	}

	public Mission(JSONObject j) throws Exception {
		super();
		_T = 5858;
		_CL = "D\\Elementi__Mission";
		this.init(j);
	}
	public Mission(JSONObject j, boolean noCheck) throws Exception {
		super();
		_T = 5858;
		_CL = "D\\Elementi__Mission";
		this.noCheck = noCheck;
		this.init(j);
	}
	
	/**
	* @return Mission
	*/
	public static Mission cast(JSONObject j) throws Exception {
		Mission o = null;
		if (j == null) return o;
		if (!j.has("_t")) return o;
		if (j.optInt("_t") != 5858) return o;
		o = new Mission(j);
		return o;
	}
	
	public void init(JSONObject j) throws Exception {
		if (j == null) return;
		if (!noCheck) {
			// A missing "_t" passes. Only a present, different code throws, so noCheck=true lets
			// any code through.
			if (j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (j.has("descr") && !j.isNull("descr")) descr = j.optString("descr", null);
		// optInt yields 0 for a missing or non-numeric id, so after init id is never null.
		id = j.optInt("id");
		if (j.has("link") && !j.isNull("link")) link = j.optString("link", null);
		if (j.has("status") && !j.isNull("status")) status = j.optString("status", null);
		if (j.has("title") && !j.isNull("title")) title = j.optString("title", null);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject j = super.toJSON();
		j.put("_t", _T);
		// JSONObject.put with a null value removes the key, so unset string fields are left out
		// rather than written as JSON null.
		j.put("descr", descr);
		j.put("id", id);
		j.put("link", link);
		j.put("status", status);
		j.put("title", title);
		return j;
	}
	
	//
	// id Numeriska mission id
	//
	public Integer id;
	
	//
	// status string
	//
	@Status public String status;
	
	//
	// descr string
	//
	public String descr;
	
	//
	// link string
	//
	public String link;
	
	//
	// title string
	//
	public String title;
	
}
