package lv.zentabex.api.d.taureni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed form of structure type 223, holding total and unseen.
 */
public class GetHeadersRe extends ApiStruct {
	public GetHeadersRe() {
		_T = 223;
		_CL = "D\\Taureni__GetHeadersRe";
	}

	/**
	 * Initialization constructor
	 * 
	 * @param _src
	 *            JSON object to be parsed
	 * @param fill_type
	 *            If true - _t field is not checked, else Exception will be
	 *            thrown on different _t
	 * @throws Exception
	 */
	public GetHeadersRe(JSONObject _src, boolean fill_type) throws Exception {
		_T = 223;
		_CL = "D\\Taureni__GetHeadersRe";
		noCheck = fill_type;
		init(_src);
	}

	/**
	 * Initialization constructor
	 * 
	 * @param _src
	 *            JSON object to be parsed
	 * @throws Exception
	 */
	public GetHeadersRe(JSONObject _src) throws Exception {
		_T = 223;
		_CL = "D\\Taureni__GetHeadersRe";
		init(_src);
	}

	/**
	 * Safe cast
	 * 
	 * @param _src
	 *            JSON object to be cast
	 * @return Object if it is type of this class. null otherwise, also for null
	 *         input and missing _t
	 * @throws Exception
	 */
	public static GetHeadersRe cast(JSONObject _src) throws Exception {
		if (_src != null && _src.has("_t")) {
			if (_src.optInt("_t") != 223) {
				return null;
			}
			return new GetHeadersRe(_src);
		}
		return null;
	}

	public Integer total;
	public Boolean unseen;
	public boolean noCheck = false;

	public void init(JSONObject _src) throws Exception {
		// A null source leaves total and unseen null.
		if (_src == null) {
			return;
		}
		// Check _t for instantiability
		if (!noCheck && _src.has("_t") && _src.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T
					+ "; Check your API SDK version!!!");
		}
		// total becomes 0 when the key is absent, never null.
		total = _src.optInt("total");
		// isNull is true both for a missing key and for JSON null, so unseen stays null in either
		// case.
		unseen = (_src.isNull("unseen")) ? null : _src.optBoolean("unseen");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _dst = super.toJSON();
		_dst.put("_t", _T);
		_dst.put("total", total);
		// A null unseen drops the key from the output rather than writing JSON null.
		_dst.put("unseen", unseen);
		return _dst;
	}
}
