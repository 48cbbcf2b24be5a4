/*
 * Describes one picture entry with its like flag, picture URL, id, score and owning user, read
 * from and written to org.json objects under type code 3233. init fills the fields and hands the
 * nested user object to User.cast. toJSON writes the fields back, together with "_t" and the
 * user's own JSON.
 */
package lv.zentabex.api.special.skaistakiemirkli.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetPics struct getpicsitem
 * 3233
 *
 * @property boolean|null $ilike
 * @property string|null $picurl
 * @property int $pid
 * @property int $score
 *
 */
public class GetPicsItem extends ApiStruct {


	public Boolean ilike;
	public String picurl;
	public Integer pid;
	public Integer score;
	public User user;
	public boolean noCheck;

	public GetPicsItem() {
		_T = 3233;
		_CL = "Special\\Skaistakiemirkli__GetPicsItem";
	}
	
    public GetPicsItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 3233;
        _CL = "Special\\Skaistakiemirkli__GetPicsItem";
        this.noCheck = noCheck;
        init(json);
    }

	public GetPicsItem(JSONObject json) throws Exception {
		_T = 3233;
		_CL = "Special\\Skaistakiemirkli__GetPicsItem";
		init(json);
	}

	public static GetPicsItem cast(JSONObject json) throws Exception {
		GetPicsItem struct = null;
		if(json != null && json.has("_t")){
			// Input without "_t" returns null here, so nested data needs the type code before cast
			// builds anything.
			if (json.optInt("_t")!=3233) return null;
			struct = new GetPicsItem(json);
		}
		return struct;
	}

	/**
	 * Initiates object fields from JSON object
	 * @param json
	 * @throws Exception
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (noCheck==false && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
				
		ilike = json.isNull("ilike")?null: json.optBoolean("ilike");
		// picurl is assigned only when the key holds a non-null value, so otherwise a reused
		// object keeps its earlier URL.
		if(json.has("picurl") && !json.isNull("picurl")){
			String data = json.optString("picurl", null);
			picurl = data;
		}

				
		// optInt yields 0 when pid or score is missing or not numeric, so after init these Integer
		// fields are never null.
		pid = json.optInt("pid");
		score = json.optInt("score");
		if(json.has("user") && !json.isNull("user")){
			JSONObject data = json.optJSONObject("user");
			// The nested object goes to User.cast, and its result is stored as is.
			user =  User.cast(data);
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

    	json.put("ilike", ilike);

    	json.put("picurl", picurl);

        json.put("pid", pid);

        json.put("score", score);

        // A null user goes to put(String, Object), which drops the "user" key. Otherwise the
        // nested object is serialized by the user's own toJSON.
        if(user == null){
        	json.put("user", user);
        } else {
        	json.put("user", user.toJSON());
        }

		return json;
	}
}
