/*
 * Carries the id and pixel size of one picture as three integers, read from and written to
 * org.json under type code 3261. init reads each field with optInt, and toJSON writes them back
 * after "_t".
 */
package lv.zentabex.api.special.skaistakiemirkli.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PostPic struct
 * 3261
 *
 * @property int $height
 * @property int $id
 * @property int $width
 *
 */
public class PostPic extends ApiStruct {
	
	public Integer height;
	public Integer id;
	public Integer width;
	/**
	 * When true, init accepts input whose "_t" differs from 3261. It is set only by the
	 * two-argument constructor.
	 */
	public boolean noCheck;

	public PostPic() {
		_T = 3261;
		_CL = "Special\\Skaistakiemirkli__PostPic";
	}
	
    public PostPic(JSONObject json, boolean noCheck) throws Exception {
        _T = 3261;
        _CL = "Special\\Skaistakiemirkli__PostPic";
        this.noCheck = noCheck;
        init(json);
    }

	public PostPic(JSONObject json) throws Exception {
		_T = 3261;
		_CL = "Special\\Skaistakiemirkli__PostPic";
		init(json);
	}

	public static PostPic cast(JSONObject json) throws Exception {
		PostPic struct = null;
		if(json != null && json.has("_t")){
			if (json.optInt("_t")!=3261) return null;
			struct = new PostPic(json);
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
		// Input without "_t" passes this check, so nested pictures need not carry the code.
		if (noCheck==false && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
				
		// optInt returns 0 for a missing or non-numeric value, so a picture with no size data
		// reads as 0 by 0.
		height = json.optInt("height");
				
		id = json.optInt("id");
				
		width = json.optInt("width");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// The type code is written first, so cast will accept this output.
		json.put("_t", _T);

        json.put("height", height);

        json.put("id", id);

        json.put("width", width);

		return json;
	}
}
