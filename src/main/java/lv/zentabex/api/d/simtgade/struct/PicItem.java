/*
 * One picture entry, tagged 4100, used in the item lists of GetMapRe, GetPicsRe and SkinPics. init
 * reads ilike, picUrl, pid, score and a nested user; toJSON writes them back, serializing the user
 * through its own toJSON.
 */
package lv.zentabex.api.d.simtgade.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class PicItem extends ApiStruct
{
	public Boolean ilike;
	/**
	 * picture URL
	 */
	public String picUrl;
	/**
	 * picture id
	 */
	public Integer pid;
	/**
	 * picture score
	 */
	public Integer score;
	public User user;

	public boolean noCheck = false;

	{
		_T = 4100;
		_CL = "D\\Simtgade__PicItem";
	}

	public PicItem() {

	}

	public PicItem(JSONObject json) throws Exception {
		init(json);
	}

	public PicItem(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(json);
	}

	public static PicItem cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 4100) {
				return new PicItem(json);
			}
			else return null;
		}
		else return null;
	}

	public void init(JSONObject json) throws Exception{
		if(json == null) return;
		if((!noCheck) && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// isNull is true for both a missing key and a JSON null, so ilike stays null in either
		// case instead of defaulting to false.
		ilike = json.isNull("ilike") ? null : json.optBoolean("ilike");
		if(json.has("picUrl") && !json.isNull("picUrl")) {
			picUrl = json.optString("picUrl", null);
		}
		// pid and score fall back to 0 via optInt when absent.
		pid = json.optInt("pid");
		score = json.optInt("score");
		if(json.has("user") && !json.isNull("user")) {
			// The user goes through User.cast rather than a constructor, so what cast returns for
			// that object is what ends up here.
			user = User.cast(json.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("ilike", ilike);
		json.put("picUrl", picUrl);
		json.put("pid", pid);
		json.put("score", score);
		if(user == null) {
			json.put("user", user);
		}
		else
			json.put("user", user.toJSON());
		return json;
	}
}
