/*
 * Holds the single follow flag returned for the 2377 request, under type code 2376. Construction
 * runs init, which rejects a mismatching "_t" unless the two-argument constructor has set noCheck.
 * cast returns null for null input, for input without "_t", or for another code. toJSON writes the
 * code and the flag back.
 */
package lv.zentabex.api.special.lattelecom.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {
	public Boolean follow;

	public GetIntroRe()
	{
	    this._T = 2376;
	    this._CL = "Special\\Lattelecom__GetIntroRe";
	}

	/** Netiks pārbaudīts API versijas respektēšana */
	public boolean noCheck = false;
	public GetIntroRe(JSONObject data, boolean typeCodeNotCheck) throws Exception
	{
	    this._T = 2376;
	    this._CL = "Special\\Lattelecom__GetIntroRe";
	    noCheck = typeCodeNotCheck;
	    init(data);
	}

    public GetIntroRe(JSONObject data) throws Exception
    {
        this._T = 2376;
        this._CL = "Special\\Lattelecom__GetIntroRe";
        init(data);
    }

    public static GetIntroRe cast(JSONObject data) throws Exception
    {
        GetIntroRe r = null;
        if (data != null) {
            if (data.has("_t")) {
                if (data.optInt("_t") != 2376)  return null;
                r = new GetIntroRe(data);
            }
        }
        return r;
    }

    /**
     * follow becomes null when the key is missing or JSON null. Otherwise it takes optBoolean's
     * reading, which is false for anything but a boolean or a "true"/"false" string.
     */
    public void init(JSONObject data) throws Exception {
        if (data == null) return;


        // Input without "_t" is accepted unchecked; only a present, different code throws.
        if (!noCheck) if (data.has("_t"))
            if (data.optInt("_t") != _T)
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // init local vars
        this.follow = data.isNull("follow") ? null : data.optBoolean("follow");
    }

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();

		data.put("_t", this._T);
        // A null follow is left out of the output, since put with null removes the key.
        data.put("follow", this.follow);


        return data;
	}       
}
