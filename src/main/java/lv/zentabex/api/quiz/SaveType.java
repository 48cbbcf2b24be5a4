package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save question type.
 */
public class SaveType extends ApiMethod<Status> {
	public String description;

	/**
	 * Type ID
	 */
	public Integer id;

	/**
	 * Image ID
	 */
	public Integer img;

	/**
	 * Quiz ID
	 */
	public Integer qid;

	/**
	 * Say description
	 */
	public String sayDescription;

	/**
	 * Say image ID
	 */
	public Integer sayImg;

	/**
	 * Say title
	 */
	public String sayTitle;

	public String title;

	public SaveType() {
		// _T is the value toJSON() writes under "_t".
		_T = 1783;
		_CL = "Quiz__SaveType";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	/**
	 * Serializes current state of class into JSON
	 * 
	 * @return JSON object
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("description", description);
		json.put("id", id);
		json.put("img", img);
		json.put("qid", qid);
		// The say fields are keyed in camelCase here, unlike say_description and say_title in
		// SaveData. The names must stay exactly as written.
		json.put("sayDescription", sayDescription);
		json.put("sayImg", sayImg);
		json.put("sayTitle", sayTitle);
		json.put("title", title);

		return json;
	}
}
