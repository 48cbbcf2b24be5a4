/*
 * Builds the request that handles one spam link: hash picks the link and processType the kind of
 * handling. toJSON sends both with type code 621, and _re reads the reply as a Status stored in
 * re.
 */
package lv.zentabex.api.insp.spamlinks;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apstrādā spam linku.
 */
public class ProcessLink extends ApiMethod<Status>
{

    /**
     * Link hash
     */
	public String hash;
	/**
	 * Apstrādes tips
	 */
	public Integer processType;

	public ProcessLink()
	{
		this._T = 621;
		this._CL = "Insp\\Spamlinks__ProcessLink";
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

	@Override
	public void _re(JSONObject obj) throws Exception
	{
		this.re = new Status(obj);
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("hash", this.hash);
		// If processType is null the key is dropped, since org.json's put removes a key given a
		// null value.
		obj.put("processType", this.processType);
		return obj;
	}

}
