package lv.zentabex.api.today.posts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Birthday post
 */
public class Birthday extends Base {

	public List<User> birthdays = new ArrayList<>();

	public boolean noCheck = false;

	/**
	 * Constructs empty object.
	 */
	public Birthday() {
		_T = 577;
		_CL = "Today\\Posts__Birthday";
	}

	/**
	 * Constructs object from json
	 * @param json source
	 * @param nC turns off type checking
	 * @throws Exception on json source or implementation errors
	 */
	public Birthday(JSONObject json, boolean nC) throws Exception {
		// Base.init fills the inherited fields with its check off, because _T is still 483 at this
		// point.
		super.noCheck = true;
		super.init(json);
		_T = 577;
		_CL = "Today\\Posts__Birthday";
		noCheck = nC;
		init(json);
	}
	public Birthday(JSONObject json) throws Exception {
		super.noCheck = true;
		super.init(json);
		_T = 577;
		_CL = "Today\\Posts__Birthday";
		init(json);
	}

	/**
	 * Casts json object into child or returns Birthday
	 * @param json source
	 * @return created object
	 * @throws Exception errors
	 */
	public static Birthday cast(JSONObject json) throws Exception {
		// Returns null unless _t is 577.
		Birthday obj = null;

		if (json==null) { return obj; }
		if (!json.has("_t")) { return obj; }
		switch(json.optInt("_t")) {
			case 577: obj = new Birthday(json);
				break;
		}

		return obj;
	}

	@Override
	public void init(JSONObject json) throws Exception {
		if (json==null) { return; }

		if (!this.noCheck && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type "+ _T + "; Check your API SDK version!!!");
		}

		// Entries are appended, not replaced. Calling init again on the same object adds the same
		// users a second time.
		if (json.has("birthdays") && !json.isNull("birthdays")) {
			JSONArray itemJSON = json.optJSONArray("birthdays");
			for (int i = 0; i<itemJSON.length(); i++) {
				birthdays.add(User.cast(itemJSON.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t",this._T);
		// An empty list is written as an empty array and is never left out.
		JSONArray arr = new JSONArray();
		for (User item : this.birthdays) {
			arr.put(item.toJSON());
		}
		obj.put("birthdays",arr);
		return obj;
	}



}
