/*
 * Decodes one wish tagged 3057, holding custom text, a predefined text id and the sender, and
 * encodes it back. GetWishesRe builds these from its "wishes" array.
 */
package lv.zentabex.api.d.makoni.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Wish extends ApiStruct {
	public boolean noCheck  = false;
	public Wish(){
		_T  = 3057;
		_CL  = "D\\Makoni__Wish";
	}
	public Wish(JSONObject o, boolean noCheck) throws Exception {
		_T  = 3057;
		_CL  = "D\\Makoni__Wish";
		this.noCheck = noCheck;
		init(o);
	}
	public Wish(JSONObject o) throws Exception {
		_T  = 3057;
		_CL  = "D\\Makoni__Wish";
		init(o);
	}
	public static Wish cast(JSONObject o) throws Exception {
		if (o != null && o.has("_t")) {
			if (o.optInt("_t") != 3057) return null;
			return new Wish(o);
		}
		return null;
	}

	public void init(JSONObject o) throws Exception {
		if (o == null) return;
		if (!noCheck && o.has("_t")&& o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// customText stays null for a missing or JSON null key. Any other value is taken in its
		// string form, so a number 5 becomes "5".
		if (o.has("customText") && !o.isNull("customText")) {
			this.customText = o.optString("customText", null);
		}
		// predefinedId reads 0 when absent, never null.
		this.predefinedId = o.optInt("predefinedId");
		if (o.has("sender") && !o.isNull("sender")) {
			this.sender = User.cast(o.optJSONObject("sender"));
		}
	}
	/**
	 Текст пожелания
	*/
	@Nullable
	public String customText;
	/**
	 id предустановленного текста пожелания
	*/
	public Integer predefinedId;
	/**
	 Тот, кто прислал это пожелание.
	*/
	public User sender;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null customText, like a null sender, is left out because put with null removes the
		// key.
		o.put("customText", customText);
		o.put("predefinedId", predefinedId);
		if (sender == null) {
			o.put("sender", sender);
		}else{
			o.put("sender", sender.toJSON());
		}
		return o;
	}
}
