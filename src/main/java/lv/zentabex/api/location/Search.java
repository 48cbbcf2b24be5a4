/*
 * Builds a location search request tagged 2742 from a query, a page number and an optional count,
 * coordinates and place type, and decodes the reply into a SearchRe.
 */
package lv.zentabex.api.location;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.location.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe> {
	@Nullable public Integer count;
	@Nullable public LatLng location;
	public Integer pg;
	public String query;
	@Nullable @Type public String type;

	{
		_T = 2742;
		_CL = "Location__Search";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new SearchRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SearchRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _data = super.toJSON();
		_data.put("_t", _T);
		_data.put("count", count);
		// JSONObject.put with a null value removes the key, so a null location is left out of the
		// request; otherwise the LatLng is nested as its own JSON.
		if (null == location) 
			_data.put("location", location);
		else
			_data.put("location", location.toJSON());
		_data.put("pg", pg);
		_data.put("query", query);
		_data.put("type", type);
		return _data;
	}

	/**
	 * Source-retained string definition: lint limits type to the three constants below, and
	 * nothing is checked at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({TYPE_REGION, TYPE_CITY, TYPE_LOCALITY})
	public @interface Type{}
	public static final String TYPE_REGION = "region";
	public static final String TYPE_CITY = "city";
	public static final String TYPE_LOCALITY = "locality";
}
