/*
 * Sends count, pg and a type string with the request code 231, and parses the reply into an Items
 * object held in re.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Items;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVideoTop extends ApiMethod<Items> {

	/**
	 * Type exists only at source level: lint uses it to check that an annotated string is
	 * TYPE_RATE or TYPE_VIEWS, and it is gone from the compiled class.
	 */
	@StringDef({TYPE_RATE, TYPE_VIEWS})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {}

	public static final String TYPE_RATE = "rate";
	public static final String TYPE_VIEWS = "views";

	public Integer count;
	
	public Integer pg;
	
	/**
	 * The type string is sent as given, and the two values named in Type are TYPE_RATE and
	 * TYPE_VIEWS.
	 */
	public String type;
	
	{
		_T = 231;
		_CL = "Gallery__GetVideoTop";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Items(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<Items> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("count", count);
		json.put("pg", pg);
		json.put("type", type);
		return json;
	}
}
