package lv.zentabex.api.d.taureni.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed form of structure type 220; GetMyTaureniRe builds one for each element of its items.
 */
public class TaurenisItem extends ApiStruct {
	public TaurenisItem() {
		_T = 220;
		_CL = "D\\Taureni__TaurenisItem";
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
	public TaurenisItem(JSONObject _src, boolean fill_type) throws Exception {
		_T = 220;
		_CL = "D\\Taureni__TaurenisItem";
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
	public TaurenisItem(JSONObject _src) throws Exception {
		_T = 220;
		_CL = "D\\Taureni__TaurenisItem";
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
	public static TaurenisItem cast(JSONObject _src) throws Exception {
		if (_src != null && _src.has("_t")) {
			if (_src.optInt("_t") != 220) {
				return null;
			}
			return new TaurenisItem(_src);
		}
		return null;
	}

	public String akcaption;
	public Boolean cansend;
	public String caption;
	public String datecaption;
	public Integer tid;
	public User user;
	public boolean noCheck = false;

	public void init(JSONObject _src) throws Exception {
		// A null source leaves every field null.
		if (_src != null) {
			// Check _t for instantiability
			if (!noCheck && _src.has("_t")
					&& _src.optInt("_t") != _T) {
				throw new Exception(
						"Undefined type "
								+ _T
								+ "; Check your API SDK version!!!");
			}
			// The string fields are set only when present and not null, so otherwise they keep
			// their earlier value, which is null on a new object.
			if (_src.has("akcaption") && !_src.isNull("akcaption")) {
				akcaption = _src.optString("akcaption", null);
			}
			// cansend is null when the key is missing or JSON null; optBoolean turns other
			// non-boolean values into false.
			cansend = (_src.isNull("cansend")) ? null : _src
					.optBoolean("cansend");
			if (_src.has("caption") && !_src.isNull("caption")) {
				caption = _src.optString("caption", null);
			}
			if (_src.has("datecaption") && !_src.isNull("datecaption")) {
				datecaption = _src.optString("datecaption", null);
			}
			// tid becomes 0 when the key is absent.
			tid = _src.optInt("tid");
			if (_src.has("user") && !_src.isNull("user")) {
				// Read through User.cast, unlike GetFriendRe, which constructs UserDefault
				// directly.
				user = User.cast(_src.optJSONObject("user"));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _dst = super.toJSON();
		_dst.put("_t", _T);
		_dst.put("akcaption", akcaption);
		_dst.put("cansend", cansend);
		_dst.put("caption", caption);
		_dst.put("datecaption", datecaption);
		_dst.put("tid", tid);
		if (user == null) {
			// A null user leaves the key out, because put with null removes it.
			_dst.put("user", user);
		} else {
			_dst.put("user", user.toJSON());
		}
		return _dst;
	}
}
