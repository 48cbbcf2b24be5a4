package lv.zentabex.api.d.taureni.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed form of structure type 211, holding status and a nested user.
 */
public class GetFriendRe extends ApiStruct {
	public GetFriendRe() {
		_T = 211;
		_CL = "D\\Taureni__GetFriendRe";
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
	public GetFriendRe(JSONObject _src, boolean fill_type) throws Exception {
		_T = 211;
		_CL = "D\\Taureni__GetFriendRe";
		// Set before init, because init reads noCheck; true lets a source with any _t be parsed.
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
	public GetFriendRe(JSONObject _src) throws Exception {
		_T = 211;
		_CL = "D\\Taureni__GetFriendRe";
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
	public static GetFriendRe cast(JSONObject _src) throws Exception {
		// A source without _t gives null even if its fields match; only an exact _t of 211 builds
		// an object, and a non-numeric _t reads as 0.
		if (_src != null && _src.has("_t")) {
			if (_src.optInt("_t") != 211) {
				return null;
			}
			return new GetFriendRe(_src);
		}
		return null;
	}

	public Integer status;
	public UserDefault user;
	public boolean noCheck = false;

	public void init(JSONObject _src) throws Exception {
		if (_src != null) {
			// Check _t for instantiability
			if (!noCheck && _src.has("_t")
					&& _src.optInt("_t") != _T) {
				// Thrown only when _t is present and differs; a source with no _t passes.
				throw new Exception(
						"Undefined type "
								+ _T
								+ "; Check your API SDK version!!!");
			}
			// optInt gives 0 when status is absent or not numeric, so status is never null after
			// init.
			status = _src.optInt("status");
			if (_src.has("user") && !_src.isNull("user")) {
				user = new UserDefault(_src.optJSONObject("user"));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _dst = super.toJSON();
		_dst.put("_t", _T);
		_dst.put("status", status);
		if (user == null) {
			// org.json removes the key on a null value, so a missing user is left out of the
			// output.
			_dst.put("user", user);
		} else {
			_dst.put("user", user.toJSON());
		}
		return _dst;
	}
}
