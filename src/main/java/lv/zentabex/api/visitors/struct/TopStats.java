/*
 * Holds a picture together with a list of users for the top visitor statistics and converts them
 * to and from an org.json JSONObject under the type code 1302. Each constructor creates the users
 * list before init runs, because init appends to that list rather than replacing it. toJSON writes
 * the picture's own JSON and rebuilds the list as a JSONArray.
 */
package lv.zentabex.api.visitors.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopStats extends ApiStruct {

	public Picture picture;
	/**
	 * Starts empty in every constructor. Calling init again appends the new users after the old
	 * ones, so two calls with a two-element array leave four entries.
	 */
	public List<User> users;

	public boolean noCheck = false;

	public TopStats() {
		super();
		this._T = 1302;
		this._CL = "Visitors__TopStats";
		this.users = new ArrayList<User>();
	}

	public TopStats(JSONObject json, boolean noCheck) throws Exception {
		super();
		this._T = 1302;
		this._CL = "Visitors__TopStats";
		this.noCheck = noCheck;
		this.users = new ArrayList<User>();
		this.init(json);
	}
	public TopStats(JSONObject json) throws Exception {
		super();
		this._T = 1302;
		this._CL = "Visitors__TopStats";
		this.users = new ArrayList<User>();
		this.init(json);
	}

	public static TopStats cast(JSONObject json) throws Exception {
		if( json == null || !json.has("_t") )
			return null;

		if( json.optInt("_t") != 1302 )
			return null;

		return new TopStats(json);
	}

	/**
	 * The picture is built directly with the Picture constructor rather than through a cast
	 * method, and only when "picture" is present and not JSON null.
	 */
	public void init(JSONObject json) throws Exception {
		if( json == null )
			return;

		if( !noCheck && json.has("_t") && json.optInt("_t") != _T )
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


		// JSON OBJECT: Picture
		
		if( json.has("picture") && !json.isNull("picture") )
			this.picture = new Picture(json.optJSONObject("picture"));

		// JSON ARRAY: Array List<User>
		if( json.has("users") && !json.isNull("users") ) {
			// optJSONArray returns the value only when it is a JSON array.
			JSONArray usersTmpArray = json.optJSONArray("users");
			for( int i = 0; i < usersTmpArray.length(); i++ ) {
				// Entries are added in array order, one per element; a non-object element gives
				// optJSONObject null, which is passed on to User.cast.
				users.add(User.cast(usersTmpArray.optJSONObject(i)));
			}
		}

	}
	

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();


		ret.put("_t", _T);

		if( this.picture == null )
			ret.put("picture", this.picture);
		else
			ret.put("picture", this.picture.toJSON());

		// JSON ARRAY: Array List<User> -> JSONArray
		JSONArray usersTmpArray = new JSONArray();
		// The output array follows the list order, each user written through its own toJSON.
		for( User tmpUsers : this.users ) {
			usersTmpArray.put(tmpUsers.toJSON());
		}
		ret.put("users", usersTmpArray);

		return ret;
	}


}
