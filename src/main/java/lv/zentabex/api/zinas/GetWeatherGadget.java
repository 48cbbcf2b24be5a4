/*
 * Sends a list of integer ids plus an optional forecastCount under "_t" 5115; _re builds a
 * GetWeatherGadgetRe from the reply.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetWeatherGadgetRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWeatherGadget extends ApiMethod<GetWeatherGadgetRe> {

	public GetWeatherGadget() { _T = 5115; _CL = "Zinas__GetWeatherGadget"; }

	@Nullable public Integer forecastCount;

	/**
	 * Starts as an empty list; null is tolerated by toJSON.
	 */
	@Nullable public List<Integer> ids = new ArrayList<Integer>();

	@Override
	public void _re(JSONObject j) throws Exception {
		this.re = new GetWeatherGadgetRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetWeatherGadgetRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A null forecastCount is left out of the request by org.json.
		result.put("forecastCount", forecastCount);
		JSONArray _ids = new JSONArray();
		// ids always yields an "ids" array, which is empty when the list is null or has no
		// entries; for example, ids [4] give [4].
		if(ids != null) for(Integer o : ids) { _ids.put(o); }
		result.put("ids", _ids);
		return result;
	}

}
