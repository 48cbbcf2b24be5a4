/*
 * Reads and writes a history post: the shared post fields plus one image, a list of image strings,
 * a post count and a start year. The constructors fill the shared fields through Base.init, set _T
 * to 597, then run init, which checks the tag and reads these fields. toJSON appends these fields
 * to the parent's output.
 */
package lv.zentabex.api.today.posts.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * History post
 */
public class History extends Base {

	public String image;
	/**
	 * Starts empty, and init only appends to it, so calling init again on the same object
	 * duplicates the entries.
	 */
	public List<String> images = new ArrayList<>();
	public Integer postCount;
	public Integer startYear;

	public boolean noCheck = false;

	/**
	 * Constructs empty object.
	 */
	public History() {
		_T = 597;
		_CL = "Today\\Posts__History";
	}

	/**
	 * Constructs object from json
	 * @param json source
	 * @param nC turns off type checking
	 * @throws Exception on json source or implementation errors
	 */
	public History(JSONObject json, boolean nC) throws Exception {
		// Base.init is called directly with its check off, because _T is still 483 at this point
		// and would not match a 597 tag.
		super.noCheck = true;
		super.init(json);
		_T = 597;
		_CL = "Today\\Posts__History";
		noCheck = nC;
		init(json);
	}
	public History(JSONObject json) throws Exception {
		super.noCheck = true;
		super.init(json);
		_T = 597;
		_CL = "Today\\Posts__History";
		init(json);
	}

	/**
	 * Casts json object into child or returns History
	 * @param json source
	 * @return created object
	 * @throws Exception errors
	 */
	public static History cast(JSONObject json) throws Exception {
		History obj = null;

		if (json==null) { return obj; }
		if (!json.has("_t")) { return obj; }
		// Only tag 597 yields an object; anything else returns null.
		switch(json.optInt("_t")) {
			case 597: obj = new History(json);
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

		if (json.has("image") && !json.isNull("image")) this.image = json.optString("image",null);
		if (json.has("images") && !json.isNull("images")) {
			JSONArray itemJSON = json.optJSONArray("images");
			for (int i = 0; i<itemJSON.length(); i++) {
				String item = itemJSON.optString(i,null);
				this.images.add(item);
			}
		}
		// A missing postCount or startYear reads as 0, not null.
		this.postCount = json.optInt("postCount");
		this.startYear = json.optInt("startYear");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t",this._T);
		obj.put("image",this.image);
		// images is always written, as an empty array when the list is empty, while a null image
		// drops its key.
		JSONArray arr = new JSONArray();
		for (String item : this.images) {
			arr.put(item);
		}
		obj.put("images",arr);
		obj.put("postCount",this.postCount);
		obj.put("startYear",this.startYear);
		return obj;
	}



}
