/*
 * Holds one application key record (key, name, fingerprint and a transaction id) and converts it
 * between this object and an org.json object tagged 2578. The JSON constructors and cast all end
 * in init, which compares the incoming "_t" with _T unless noCheck is set and then copies each
 * key. toJSON goes the other way, adding the tag and the four fields to whatever the base struct's
 * toJSON returns.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** Application key metadata
 */
@SuppressWarnings("WeakerAccess")
public class App extends ApiStruct {
	//FIELDS
    /** Application key */
	public String apiKey;
    /** Application name */
	public String app;
    /** Application key fingerprint */
	public String fingerprint;
    /** Transaction ID */
	public Integer transactionId;
	/**
	 * When true, init skips the "_t" comparison. The two-argument constructor stores its flag here
	 * before calling init, so passing true there turns the check off.
	 */
	public boolean noCheck = false;

    // CONSTRUCTORS
    public App() {
        _T = 2578;
        _CL = "Services__App";
    }
    public App(JSONObject in, boolean check) throws Exception {
        super();
        _T = 2578;
        _CL = "Services__App";
        noCheck = check;
        this.init(in);
    }
    public App(JSONObject in) throws Exception {
        super();
        _T = 2578;
        _CL = "Services__App";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static App cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        // cast insists on a "_t" key, so an object without one gives null here even though the
        // constructors would accept it.
        if(in.has("_t")) {
            if (in.optInt("_t") == 2578) {
                return new App(in);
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

		// A missing tag passes. Only a tag that is present and differs from 2578 throws.
		if(!noCheck && in.has("_t"))
		{
			int type = in.optInt("_t");

			if(type != _T)
			{
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

        if (in.has("apiKey") && !in.isNull("apiKey")) {
            apiKey = in.optString("apiKey", null);
        }
        if (in.has("app") && !in.isNull("app")) {
            app = in.optString("app", null);
        }
        if (in.has("fingerprint") && !in.isNull("fingerprint")) {
            fingerprint = in.optString("fingerprint", null);
        }
        // optInt yields 0 when the key is absent or not numeric, so transactionId is never null
        // after init. The string fields above instead keep their previous value.
        transactionId = in.optInt("transactionId");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", _T);
        out.put("apiKey", apiKey);
        out.put("app", app);
        out.put("fingerprint", fingerprint);
        out.put("transactionId", transactionId);

        return out;
    }

}
