/*
 * Holds a rating record that is read from JSON and written back to it. Each constructor sets the
 * type tag and class string before init runs, so init can check the incoming _t against it. init
 * copies the image, the rating, the votes and a list of voter previews. toJSON rebuilds an object
 * with the same keys. cast returns null when the object is null, lacks _t, or carries a different
 * _t, so callers test for null instead of catching a type-mismatch exception.
 */
package lv.zentabex.api.d.cinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Rating extends ApiStruct {

	public Image image;
	public Integer rating;
	public Integer votes;
	public boolean noCheck = false;

	public List<User> votersPreview = new ArrayList<User>();

	public Rating()
	{
		_T = 5225;
		_CL = "D\\Cinas__Rating";


	}

	public Rating(JSONObject json, boolean noCheck) throws Exception {
		_T = 5225;
		_CL = "D\\Cinas__Rating";

		this.noCheck = noCheck;
		init(json);
	}

	public Rating(JSONObject json) throws Exception {
		_T = 5225;
		_CL = "D\\Cinas__Rating";

		init(json);
	}

	public static Rating cast(JSONObject json) throws Exception {
		Rating nc = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 5225) return null;
			return new Rating(json);
		}
		return nc;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		// An object without a _t key is accepted whether or not noCheck is set; noCheck only lets
		// a mismatched tag through.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if (json.has("image") && !json.isNull("image")) this.image = new Image(json.optJSONObject("image"));
		// optInt gives 0 for a missing or non-numeric value, so rating is never null after init,
		// e.g. {} yields rating 0; votes works the same way.
		this.rating = (Integer)json.optInt("rating");
		if (json.has("votersPreview") && !json.isNull("votersPreview")) {
			JSONArray jsonArr = json.optJSONArray("votersPreview");
			for (int i=0; i<jsonArr.length(); i++) {
				// Entries are appended, so calling init a second time adds to the voters already
				// held rather than replacing them.
				this.votersPreview.add(User.cast(jsonArr.optJSONObject(i)));
			}
		}
		this.votes = (Integer)json.optInt("votes");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t",this._T);
		// JSONObject.put with a null value removes the key, so a missing image or a null rating or
		// votes is left out of the output.
		if (this.image == null) json.put("image",this.image);
		else json.put("image", this.image.toJSON());
		json.put("rating",this.rating);
		JSONArray jsonArr = new JSONArray();
		for (User item : votersPreview) {
			jsonArr.put(item.toJSON());
		}
		json.put("votersPreview",jsonArr);
		json.put("votes",this.votes);
		return json;
	}
}
