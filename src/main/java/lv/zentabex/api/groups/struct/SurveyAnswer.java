/*
 * Holds one answer of a survey and maps it to and from a JSON object whose "_t" field carries the
 * type code 0x9b1. A constructor or cast hands the JSON to init, which checks the type code and
 * fills the fields, and toJSON writes them back under the same keys.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyAnswer extends ApiStruct {
	/**
	* This property can be null.<br>
	*/
	@Nullable
	public Integer id;
	/**
	* This property can be null.<br>
	*/
	@Nullable
	public Boolean myVote;
	public String text;
	/**
	* This property can be null.<br>
	*/
	@Nullable
	public Integer voteCount;
	public boolean noCheck = false;

	public SurveyAnswer() {
		_T = 0x9b1;
		this._CL = "Groups__SurveyAnswer";
	}

	/**
	 * noCheck is set before init runs, so passing true lets a JSON with a different "_t" load
	 * without the exception.
	 */
	public SurveyAnswer(JSONObject obj, boolean nc) throws Exception {
		_T = 0x9b1;
		this._CL = "Groups__SurveyAnswer";
		noCheck = nc;
		init(obj);
	}

	public SurveyAnswer(JSONObject obj) throws Exception {
		_T = 0x9b1;
		this._CL = "Groups__SurveyAnswer";
		init(obj);
	}

	/**
	 * Returns null for a null object, one without "_t", or one whose "_t" is not 0x9b1; only an
	 * exact match is parsed.
	 */
	public static SurveyAnswer cast(JSONObject v) throws Exception {
		if (v!=null && v.has("_t")) {
			if(v.optInt("_t")!=0x9b1) return null;
			return new SurveyAnswer(v);
		}
		return null;
	}

	public void init(JSONObject obj) throws Exception {
		if (obj == null) {
			return;
		}
		if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		//Integer id
		this.id = obj.isNull("id") ? null : obj.optInt("id");
		//java.lang.Boolean myVote
		this.myVote = obj.isNull("myVote") ? null : (obj.optBoolean("myVote"));
		//java.lang.String text
		if(obj.has("text") && !obj.isNull("text")) this.text=obj.optString("text",null);
		//Integer voteCount
		this.voteCount = obj.isNull("voteCount") ? null : obj.optInt("voteCount");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj2 = super.toJSON();
		obj2.put("_t", _T);
		obj2.put("id", id);
		obj2.put("myVote", myVote);
		obj2.put("text", text);
		obj2.put("voteCount", voteCount);
		return obj2;
	}
}
