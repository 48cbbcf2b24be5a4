/*
 * Paged request with a type string: count, pg and type go into the JSON next to "_t", and _re
 * parses the given JSON into a Top that lists TopItem rows.
 */
package lv.zentabex.api.d.donats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.StringDef;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.donats.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<Top> {
	@Retention(value = RetentionPolicy.SOURCE)
	@StringDef({TYPE_FRIENDS, TYPE_ALL})
	public @interface Type {}
	public static final String TYPE_FRIENDS = "friends";
	public static final String TYPE_ALL    = "all";

	public Integer  count;
	public Integer  pg;
	@Type   public String   type;

	public GetTop() {
		_T  = 4869;
		_CL = "D\\Donats__GetTop";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Top(json);
	}
    
	@Override
	public void setOnSuccessListener(OnSuccessListener<Top> listener) {
		successListener  = listener;
	}
    
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t"     , _T);
		json.put("count"  , count);
		json.put("pg"     , pg);
		json.put("type"   , type);
		return json;
	}
}
