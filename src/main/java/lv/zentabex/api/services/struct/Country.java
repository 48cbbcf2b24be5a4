/*
 * Pairs a localized country caption with its code and maps the pair to and from JSON tagged 3991.
 * Both fields are strings that init sets only when the key is present and non-null, so a partial
 * payload leaves the other field null on a new instance. cast, the constructors and toJSON use the
 * same tag handling as the other structs.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** Information about user's country
 */
@SuppressWarnings("WeakerAccess")
public class Country extends ApiStruct {
	//FIELDS
    /** Localized country name */
	public String caption;
    /** Country code */
	public String value;
	/**
	 * The two-argument constructor copies its flag here before init, so true skips the tag check.
	 */
	public boolean noCheck = false;

    // CONSTRUCTORS
    public Country() {
        _T = 3991;
        _CL = "Services__Country";
    }
    public Country(JSONObject in, boolean check) throws Exception {
        super();
        _T = 3991;
        _CL = "Services__Country";
        noCheck = check;
        this.init(in);
    }
    public Country(JSONObject in) throws Exception {
        super();
        _T = 3991;
        _CL = "Services__Country";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static Country cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        // Example: {"_t":3991,"value":"LV"} yields a Country with value "LV" and caption null,
        // while {"value":"LV"} yields null because the tag is missing.
        if(in.has("_t")) {
            if (in.optInt("_t") == 3991) {
                return new Country(in);
            }
            return null;
        }
        return null;
    }

    // INIT
    public void init(JSONObject in) throws Exception {
        if(in == null) {
            return;
        }

		if(!noCheck && in.has("_t"))
		{
			int type = in.optInt("_t");

			// A wrong tag throws rather than returning null, unlike cast, which simply returns
			// null.
			if(type != _T)
			{
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
        if (in.has("caption") && !in.isNull("caption")) {
            caption = in.optString("caption", null);
        }
        if (in.has("value") && !in.isNull("value")) {
            value = in.optString("value", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", _T);
        // A null caption or value is omitted from the result.
        out.put("caption", caption);
        out.put("value", value);

        return out;
    }

}
