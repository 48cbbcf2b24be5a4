package lv.zentabex.api.d.lapas2016;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lapas2016.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

/**<pre>
 D Lapas2016: GetTop

 Input parameters:

 pg: {@link Integer}
 year: nullable {@link Integer}

 Output struct/type: {@link GetTopRe}
 </pre>*/
public class GetTop extends ApiMethod<GetTopRe> {

	/**
	 * Not marked nullable, unlike year. A null value is still omitted by toJSON instead of raising
	 * an error.
	 */
	public Integer pg;

	public @Nullable Integer year;

	public GetTop() {
		super();
		_T = 3697;
		_CL = "D\\Lapas2016__GetTop";
	}

	@Override
	public void _re(JSONObject jObject) throws Exception{
		re = new GetTopRe(jObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetTopRe> listener) {
		successListener = listener;
	}

    /**
     * Convert object into JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();

		// Written after super.toJSON(), so it overrides any "_t" already present.
		jObject.put("_t", _T);

		jObject.put("pg", pg);

		jObject.put("year", year);

		return jObject;
	}

}
