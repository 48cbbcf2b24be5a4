/*
 * Sends a list of integer ids under "_t" 5138 and builds a GetWeatherFullRe from the reply.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetWeatherFullRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWeatherFull extends ApiMethod<GetWeatherFullRe> {

	public GetWeatherFull() { _T = 5138; _CL = "Zinas__GetWeatherFull"; }

	/**
	 * Starts as an empty list; assigning null is allowed and is handled in toJSON.
	 */
	@Nullable public List<Integer> ids = new ArrayList<Integer>();

	@Override
	public void _re(JSONObject j) throws Exception {
		this.re = new GetWeatherFullRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetWeatherFullRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		JSONArray _ids = new JSONArray();
		// The "ids" array is always sent: a null or empty list gives [], and ids [3, 7] give [3,
		// 7].
		if(ids != null) for(Integer o : ids) { _ids.put(o); }
		result.put("ids", _ids);
		return result;
	}

}
