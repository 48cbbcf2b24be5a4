/*
 * Holds a record of claimed, result and testId under type code 3809. A caller builds one from a
 * JSONObject, and init then checks "_t" unless noCheck is set. cast instead returns null for null
 * input, for input with no "_t" key, or for a different code. toJSON writes the code and the
 * fields back onto whatever super.toJSON() returns.
 */
package lv.zentabex.api.special.konkurss.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VilnisInfo extends ApiStruct {
	public Boolean claimed;
	public Integer result;
	public Integer testId;

	public VilnisInfo()
	{
	    this._T = 3809;
	    this._CL = "Special\\Konkurss__VilnisInfo";
	}

	/** Netiks pārbaudīts API versijas respektēšana */
	public boolean noCheck = false;
	public VilnisInfo(JSONObject data, boolean typeCodeNotCheck) throws Exception
	{
	    this._T = 3809;
	    this._CL = "Special\\Konkurss__VilnisInfo";
	    noCheck = typeCodeNotCheck;
	    init(data);
	}

    public VilnisInfo(JSONObject data) throws Exception
    {
        this._T = 3809;
        this._CL = "Special\\Konkurss__VilnisInfo";
        init(data);
    }

    public static VilnisInfo cast(JSONObject data) throws Exception
    {
        VilnisInfo r = null;
        if (data != null) {
            if (data.has("_t")) {
                if (data.optInt("_t") != 3809)  return null;
                r = new VilnisInfo(data);
            }
        }
        return r;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;


        // Input without "_t" passes. A present but different code throws unless noCheck is true,
        // and only the two-argument constructor sets it, before init runs.
        if (!noCheck) if (data.has("_t"))
            if (data.optInt("_t") != _T)
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // init local vars
        this.claimed = data.isNull("claimed") ? null : data.optBoolean("claimed");
        // optInt gives 0 for a missing or non-numeric value, so unlike claimed these two are never
        // null after init.
        this.result = data.optInt("result");
        this.testId = data.optInt("testId");
    }

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();

		data.put("_t", this._T);
        // A null claimed is left out of the output, because JSONObject.put with a null value
        // removes the key.
        data.put("claimed", this.claimed);
        data.put("result", this.result);
        data.put("testId", this.testId);


        return data;
	}       
}
