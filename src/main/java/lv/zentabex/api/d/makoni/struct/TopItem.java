/*
 * Decodes one ranking row tagged 3060 with place, score and a nested User, and encodes it back.
 */
package lv.zentabex.api.d.makoni.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
	public boolean noCheck  = false;
	public TopItem(){
		_T  = 3060;
		_CL  = "D\\Makoni__TopItem";
	}
	/**
	 * noCheck is stored before init so that init sees it. The field initializer has already set it
	 * to false by then.
	 */
	public TopItem(JSONObject o, boolean noCheck) throws Exception {
		_T  = 3060;
		_CL  = "D\\Makoni__TopItem";
		this.noCheck = noCheck;
		init(o);
	}
	public TopItem(JSONObject o) throws Exception {
		_T  = 3060;
		_CL  = "D\\Makoni__TopItem";
		init(o);
	}
	public static TopItem cast(JSONObject o) throws Exception {
		if (o != null && o.has("_t")) {
			if (o.optInt("_t") != 3060) return null;
			return new TopItem(o);
		}
		return null;
	}

	public void init(JSONObject o) throws Exception {
		if (o == null) return;
		if (!noCheck && o.has("_t")&& o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// place and score become 0 when missing, so a row {"_t":3060} has place 0, score 0 and a
		// null user.
		this.place = o.optInt("place");
		this.score = o.optInt("score");
		if (o.has("user") && !o.isNull("user")) {
			this.user = User.cast(o.optJSONObject("user"));
		}
	}
	/**
	 Место, которое занимает пользователь
	*/
	public Integer place;
	/**
	 Количество очков пользователя
	*/
	public Integer score;
	public User user;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("place", place);
		o.put("score", score);
		// A null user drops the "user" key from the output, since put with null removes it.
		if (user == null) {
			o.put("user", user);
		}else{
			o.put("user", user.toJSON());
		}
		return o;
	}
}
