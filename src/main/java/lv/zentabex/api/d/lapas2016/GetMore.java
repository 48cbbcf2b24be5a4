package lv.zentabex.api.d.lapas2016;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lapas2016.struct.GetMoreRe;

import org.json.JSONException;
import org.json.JSONObject;

/**<pre>
 D Lapas2016: GetMore

 Input parameters:

 bid: {@link Integer}
 block: {@link String}
 count: {@link Integer}
 year: nullable {@link Integer}

 Output struct/type: {@link GetMoreRe}
 </pre>*/
public class GetMore extends ApiMethod<GetMoreRe> {

	public Integer bid;

	public String block;

	public Integer count;

	public @Nullable Integer year;

	public GetMore() {
		super();
		_T = 2733;
		// The doubled backslash is a Java escape, so the class name sent holds a single backslash.
		_CL = "D\\Lapas2016__GetMore";
	}

	@Override
	public void _re(JSONObject jObject) throws Exception{
		// Replaces any earlier result. An exception from the struct constructor reaches the caller
		// through the declared throws.
		re = new GetMoreRe(jObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMoreRe> listener) {
		successListener = listener;
	}

    /**
     * Convert object into JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();

		jObject.put("_t", _T);

		// bid, block and count are not marked nullable. A null value is still dropped by put
		// rather than rejected here.
		jObject.put("bid", bid);

		jObject.put("block", block);

		jObject.put("count", count);

		// year is nullable, so leaving it null omits the key from the request.
		jObject.put("year", year);

		return jObject;
	}

}
