package lv.zentabex.api.d.lapas2016;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**<pre>
 D Lapas2016: GetGlobalStats

 Input parameters:

 uid: nullable {@link Integer}
 year: nullable {@link Integer}

 Output struct/type: {@link GetGlobalStatsRe}
 </pre>*/
public class GetGlobalStats extends ApiMethod<GetGlobalStatsRe> {

	public @Nullable Integer uid;

	public @Nullable Integer year;

	public GetGlobalStats() {
		super();
		// Type id sent as "_t" by toJSON. The result select, GetGlobalStatsReSelect, carries a
		// different id.
		_T = 2714;
		_CL = "D\\Lapas2016__GetGlobalStats";
	}

	@Override
	public void _re(JSONObject jObject) throws Exception{
		re = new GetGlobalStatsRe(jObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetGlobalStatsRe> listener) {
		successListener = listener;
	}

    /**
     * Convert object into JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();

		// Put after super.toJSON(), so this value replaces any "_t" the base class already wrote.
		jObject.put("_t", _T);

		// org.json's put removes the key when the value is null, so an unset uid or year is left
		// out of the request instead of being sent as null.
		jObject.put("uid", uid);

		jObject.put("year", year);

		return jObject;
	}

}
