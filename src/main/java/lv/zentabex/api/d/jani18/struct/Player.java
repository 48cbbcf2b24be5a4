package lv.zentabex.api.d.jani18.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * D/Jani18/Player struct.
 * Extends {@link ApiStruct}
 */
public class Player extends ApiStruct {

	@Nullable
	public Image customImage;
	@Nullable
	public Integer emo;
	public Boolean popular;
	public Integer relat;
	public User user;
	@Nullable
	public Boolean voted;

	//------------------------------------------------------------------------------------

	/**
	 * If true, will not throw exception if different typecode is encountered in JSON.
	 */
	public boolean noCheck = false;

	public Player(){
		_T = 3876;
		_CL = "D\\Jani18__Player";
	}

	/**
	 * noCheck is assigned before init runs, because init reads it to decide whether a mismatched
	 * "_t" throws.
	 */
	public Player(JSONObject obj, boolean noCheck) throws Exception{
		_T = 3876;
		_CL = "D\\Jani18__Player";
		this.noCheck = noCheck;
		init(obj);
	}

	public Player(JSONObject obj) throws Exception {
		_T = 3876;
		_CL = "D\\Jani18__Player";
		init(obj);
	}

	/**
	 * Will cast an object to Player from JSON. Checks typecode.
	 * @param obj acquired typecasted JSON.
	 * @return null if invalid. Player - if matching object.
	 * @throws Exception
	 */
	public static Player cast(JSONObject obj) throws Exception {
		if(obj==null) return null;
		if(!obj.has("_t")) return null;
		// Unlike init, a JSON without "_t" yields null here instead of a Player.
		if(obj.optInt("_t")!=3876) return null;

		return new Player(obj);
	}

	/**
	 * Will init Player. Checks typecode.
	 * @param obj acquired JSON.
	 * @throws Exception
	 */
	public void init(JSONObject obj) throws Exception {
		if(obj==null) return;

		// A missing "_t" passes; only a present code other than 3876 throws.
		if(!noCheck) {
			if (obj.has("_t") && obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// An absent or null value leaves customImage at its previous value rather than resetting
		// it; the same holds for user.
		if(obj.has("customImage") && !obj.isNull("customImage")) customImage = Image.cast(obj.optJSONObject("customImage"));
		emo = obj.isNull("emo") ? null : obj.optInt("emo");
		popular = obj.isNull("popular") ? null : obj.optBoolean("popular");
		// optInt gives 0 when "relat" is missing or null, so relat is never null after init,
		// unlike emo.
		relat = obj.optInt("relat");
		if(obj.has("user") && !obj.isNull("user")) user = User.cast(obj.optJSONObject("user"));
		voted = obj.isNull("voted") ? null : obj.optBoolean("voted");
	}

	/**
	 * Call to fill JSON object with data from this struct.
	 * @return Receive filled JSON object.
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// org.json's put drops the key for a null value, so unset fields are left out of the
		// output.
		if(customImage == null) json.put("customImage", customImage);
		else json.put("customImage", customImage.toJSON());
		json.put("emo", emo);
		json.put("popular", popular);
		json.put("relat", relat);
		if(user == null) json.put("user", user);
		else json.put("user", user.toJSON());
		json.put("voted", voted);

		return json;
	}
}
