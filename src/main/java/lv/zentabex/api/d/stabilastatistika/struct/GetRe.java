/*
 * Holds the decoded reply of the Get call: an optional availability flag, a string map and an
 * optional Phone. init fills these fields from a JSONObject after checking its "_t" tag against
 * 5801 unless noCheck is set, and the two-argument constructor sets noCheck before calling init.
 * cast builds an instance only for objects tagged 5801. toJSON writes the fields back out and
 * emits "nonce" as an object even when the source was an array.
 */
package lv.zentabex.api.d.stabilastatistika.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.account.struct.Phone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response of lv.zentabex.api.d.stabilastatistika.Get
 *
 * @see lv.zentabex.api.d.stabilastatistika.Get
 */
public class GetRe extends ApiStruct {
    /** Vai Stabilas statistika ir pieejama?
     * Maybe null.     */
    public Boolean available;
    /**
     * When {@code true}, the "_t" type check in {@link #init(JSONObject)} is skipped.
     */
    public boolean noCheck = false;
    /**
     * Keys are the object keys or, for an array, the decimal indices "0", "1" and so on; init adds
     * entries without clearing, so calling it twice merges both inputs.
     */
    public Map<String, String> nonce = new HashMap<String, String>();
    public Phone phone;

    {
        _T = 5801;
        _CL = "D\\Stabilastatistika__GetRe";
    }

    public GetRe(JSONObject _params) throws Exception {
        init(_params);
    }

    /**
     * noCheck has to be assigned before init runs, because init reads it to decide whether to
     * check the type.
     */
    public GetRe(JSONObject _params, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(_params);
    }

    public GetRe() {
    }

    /**
     * Returns null for null input, for an object without "_t", or for a tag that optInt does not
     * read as 5801.
     */
    public static GetRe cast(JSONObject _params) throws Exception {
        if (_params != null && _params.has("_t")) {
            if (_params.optInt("_t") == 5801) {
                return new GetRe(_params);
            }
        } else {
            return null;
        }
        return null;
    }

    public void init(JSONObject _params) throws Exception {
        if (_params == null) {
            // A null object leaves every field at its default instead of throwing.
            return;
        }

        // A missing "_t" passes and only a present, different tag is rejected; for example
        // {"_t":5802} throws unless noCheck is true.
        if (!noCheck && _params.has("_t") && _params.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // isNull is true both for a missing key and for an explicit JSON null, so either gives
        // null; any other value goes through optBoolean, which yields false for a value it cannot
        // read as a boolean.
        this.available = _params.isNull("available") ? null : _params.optBoolean("available");

        // "nonce" may arrive either as an object or as an array (keyed by index)
        if (_params.has("nonce") && !_params.isNull("nonce")) {
            // A value that is neither an object nor an array, such as a plain string or number,
            // matches neither branch and leaves the map as it was.
            final Object _nonce_obj = _params.opt("nonce");
            if (_nonce_obj instanceof JSONObject) {
                final JSONObject _nonce_json = (JSONObject) _nonce_obj;
                for (Iterator<String> it = _nonce_json.keys(); it.hasNext(); ) {
                    final String _nonce_key = it.next();
                    // With a null default, optString maps a JSON null to null, and other
                    // non-string values become their string form.
                    this.nonce.put(_nonce_key, _nonce_json.optString(_nonce_key, null));
                }
            } else if (_nonce_obj instanceof JSONArray) {
                final JSONArray _nonce_json = (JSONArray) _nonce_obj;
                for (int _i = 0; _i < _nonce_json.length(); _i++) {
                    // For example, the array ["a","b"] becomes {"0":"a","1":"b"}.
                    this.nonce.put(String.valueOf(_i), _nonce_json.optString(_i, null));
                }
            }
        }

        if (_params.has("phone") && !_params.isNull("phone")) {
            // optJSONObject returns null when "phone" holds something other than an object, and
            // that null is what Phone receives.
            this.phone = new Phone(_params.optJSONObject("phone"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null available is passed to put, which removes the key rather than storing JSON null.
        json.put("available", this.available);
        JSONObject _nonce_json = new JSONObject();
        // The map is copied entry by entry, so an empty map still yields "nonce":{}; an entry with
        // a null value is dropped by put.
        for (Map.Entry<String, String> entry : nonce.entrySet()) {
            _nonce_json.put(entry.getKey(), entry.getValue());
        }
        json.put("nonce", _nonce_json);
        // With phone null, put removes the key, so the output contains no "phone" at all.
        if (this.phone == null) {
            json.put("phone", this.phone);
        } else {
            json.put("phone", this.phone.toJSON());
        }
        return json;
    }
}
