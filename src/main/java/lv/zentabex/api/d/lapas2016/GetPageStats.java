package lv.zentabex.api.d.lapas2016;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**<pre>
 D Lapas2016: GetPageStats

 Input parameters:

 bid: {@link Integer}
 year: nullable {@link Integer}

 Output struct/type: {@link GetPageStatsRe}
 </pre>*/
public class GetPageStats extends ApiMethod<GetPageStatsRe> {

	public Integer bid;

	public @Nullable Integer year;

	public GetPageStats() {
		super();
		_T = 2725;
		_CL = "D\\Lapas2016__GetPageStats";
	}

	@Override
	public void _re(JSONObject jObject) throws Exception{
		// The whole response object goes to the struct constructor. Parsing failures propagate out
		// of this method.
		re = new GetPageStatsRe(jObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPageStatsRe> listener) {
		// Assignment replaces any listener set before, so only the last one is called.
		successListener = listener;
	}

    /**
     * Convert object into JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();

		jObject.put("_t", _T);

		// A null bid is not caught here. put just leaves the key out, like the nullable year.
		jObject.put("bid", bid);

		jObject.put("year", year);

		return jObject;
	}

}
