/*
 * Holds a prize number, a Collected object and a next Mission, read from and written to JSON under
 * code 5863. init checks the code unless noCheck is set. It builds each nested object through its
 * JSON constructor, and only when its key holds a non-null value. toJSON nests each object's own
 * toJSON output.
 */
package lv.zentabex.api.d.elementi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* code 5863
*/
public class MissionClaimRe extends ApiStruct {
	public boolean noCheck = false;
	
	public MissionClaimRe() {
		super();
		_T = 5863;
		_CL = "D\\Elementi__MissionClaimRe";
	}

	public MissionClaimRe(JSONObject j) throws Exception {
		super();
		_T = 5863;
		_CL = "D\\Elementi__MissionClaimRe";
		this.init(j);
	}
	public MissionClaimRe(JSONObject j, boolean noCheck) throws Exception {
		super();
		_T = 5863;
		_CL = "D\\Elementi__MissionClaimRe";
		this.noCheck = noCheck;
		this.init(j);
	}
	
	/**
	* @return MissionClaimRe
	*/
	public static MissionClaimRe cast(JSONObject j) throws Exception {
		MissionClaimRe o = null;
		if (j == null) return o;
		if (!j.has("_t")) return o;
		if (j.optInt("_t") != 5863) return o;
		o = new MissionClaimRe(j);
		return o;
	}
	
	public void init(JSONObject j) throws Exception {
		if (j == null) return;
		if (!noCheck) {
			if (j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (j.has("collection") && !j.isNull("collection")) collection = new Collected(j.optJSONObject("collection"));
		// The nested Mission runs its own type check with noCheck false, whatever this object's
		// flag is. A nested "_t" other than 5858 therefore throws here.
		if (j.has("nextMission") && !j.isNull("nextMission")) nextMission = new Mission(j.optJSONObject("nextMission"));
		prize = j.optInt("prize");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject j = super.toJSON();
		j.put("_t", _T);
		// Putting a null object removes the key, so an unset collection or nextMission is left out
		// of the output instead of being written as null.
		if (collection == null) j.put("collection", collection);
		else j.put("collection", collection.toJSON());
		if (nextMission == null) j.put("nextMission", nextMission);
		else j.put("nextMission", nextMission.toJSON());
		j.put("prize", prize);
		return j;
	}
	
	//
	// prize int
	//
	public Integer prize;
	
	//
	// collection Collected
	//
	public Collected collection;
	
	//
	// nextMission Mission
	//
	public Mission nextMission;
	
}
