/*
 * Builds the request that creates or updates a quiz. Callers fill the public fields, and toJSON
 * flattens them into one JSON object under the snake_case keys shown. _re wraps the reply JSON in
 * a SaveDataRe and stores it in re. setOnSuccessListener only keeps the listener in
 * successListener.
 */
package lv.zentabex.api.quiz;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.SaveDataRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create or update quiz data.
 */
public class SaveData extends ApiMethod<SaveDataRe> {
	public Integer bid;

	/**
	 * Quiz description
	 */
	@Nullable
	public String description;

	public Integer follower;

	@Nullable
	public String from;

	@Nullable
	public Integer id;

	/**
	 * Icon ID for menu list item
	 */
	public Integer menu_icon;

	/**
	 * Quiz menu list item text
	 */
	@Nullable
	public String menu_title;

	public Integer open;

	public Integer premium;

	public Integer progress;

	public Integer repeat;

	public String rules;

	public String say_description;

	public Integer say_pic;

	public String say_title;

	public Integer shuffle;

	/**
	 * Skin ID
	 */
	public Integer skin;

	public String title;

	@Nullable
	public String to;

	public Integer type;

	public SaveData() {
		// toJSON writes _T into every payload under "_t", so changing it here changes that value
		// in the request sent.
		_T = 1766;
		_CL = "Quiz__SaveData";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new SaveDataRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SaveDataRe> listener) {
		successListener = listener;
	}

	/**
	 * Serializes current state of class into JSON
	 * 
	 * @return JSON object
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		// Starts from the base class's JSON and adds this method's keys on top of it. With
		// org.json, putting null removes the key, so an unset field such as a null id is left out
		// rather than sent as null.
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("bid", bid);
		json.put("description", description);
		json.put("follower", follower);
		json.put("from", from);
		json.put("id", id);
		json.put("menu_icon", menu_icon);
		json.put("menu_title", menu_title);
		json.put("open", open);
		json.put("premium", premium);
		json.put("progress", progress);
		json.put("repeat", repeat);
		json.put("rules", rules);
		json.put("say_description", say_description);
		json.put("say_pic", say_pic);
		json.put("say_title", say_title);
		json.put("shuffle", shuffle);
		json.put("skin", skin);
		json.put("title", title);
		json.put("to", to);
		json.put("type", type);

		return json;
	}
}
