package lv.zentabex.api.d.romantika.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Romantikas profils.
 *
 */
public class Player extends ApiStruct
{
	/**
	 * Profils ir bloķēts.
	 */
	public Boolean banned;
	/**
	 * Vērtējamais lietotājs
	 */
	public User user;
	/**
	 * Brīdinājums
	 */
	public Boolean warn;
	public boolean noCheck;

	public Player(){
		noCheck = false;
		_T = 4146;
		_CL = "D\\Romantika__Player";
	}
	/**
	 * Creates a new Player instance
	 * @param data JSONObject that contains all the data for this object
	 * @param noCheck boolean value that indicates whether data should be checked or not
	 * @throws Exception
	 */
	public Player(JSONObject data, boolean noCheck) throws Exception{
		_T = 4146;
		_CL = "D\\Romantika__Player";
		this.noCheck = noCheck;
		// noCheck is assigned before init, because init reads it.
		init(data);
	}
	/**
	 * Creates a new Player instance
	 * @param data JSONObject that contains all the data for this object
	 * @throws Exception
	 */
	public Player(JSONObject data) throws Exception{
		noCheck = false;
		_T = 4146;
		_CL = "D\\Romantika__Player";
		init(data);
	}
	/**
	 * Casts JSONObject to Player if possible
	 * @param data JSONObject that contains all the data for this object
	 * @return Player object or null
	 * @throws Exception
	 */
	public static Player cast(JSONObject data) throws Exception{
		if(data == null || !data.has("_t")){
			return null;
		}else if(data.optInt("_t") != 4146){
			return null;
		}else{
			return new Player(data);
		}
	}
	public void init(JSONObject data) throws Exception{
		if(data == null){
			return;
		}else if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// A missing or JSON-null value comes out as null, not false.
		banned = data.isNull("banned") ? null : data.optBoolean("banned");
		// user is only set when the key is present and not null. A later init without "user" keeps
		// the old value.
		if(data.has("user") && !data.isNull("user")){
			user = User.cast(data.optJSONObject("user"));
		}
		warn = data.isNull("warn") ? null : data.optBoolean("warn");

	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("banned", banned);
		// put with a null user removes the key, so a Player without a user has no "user" field in
		// its JSON.
		if(user == null){
			json.put("user", user);
		}else{
			json.put("user", user.toJSON());
		}
		json.put("warn", warn);

		return json;
	}
}
