/*
 * Maps a JSON object tagged with type code 387 to two nullable flags and back, reading through
 * init and writing through toJSON.
 */
package lv.zentabex.api.d.septitasdebesis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SendBalloonRe extends ApiStruct {

	public Boolean success;

	public Boolean ticket;


	public boolean noCheck=false;

	public SendBalloonRe(){
		_T=387;
		_CL="D\\Septitasdebesis__SendBalloonRe";
	}

	public SendBalloonRe(JSONObject j, boolean doNotCheckType) throws Exception {
		_T=387;
		_CL="D\\Septitasdebesis__SendBalloonRe";
		noCheck=doNotCheckType;
		init(j);
	}

	public SendBalloonRe(JSONObject j) throws Exception {
		_T=387;
		_CL="D\\Septitasdebesis__SendBalloonRe";
		init(j);
	}

	/**
	 * Null input, a missing "_t" or a tag other than 387 gives null.
	 */
	public static SendBalloonRe cast(JSONObject j) throws Exception {

		if (j==null) return null;

		SendBalloonRe res = null;

		if (j.has("_t")) {

			if (j.optInt("_t")!=387) return null;

			res = new SendBalloonRe(j);

		}

		return res;
	}

	public void init(JSONObject j) throws Exception {
		if (j==null) return;
		if (!noCheck)
			if (j.has("_t"))
				if (j.optInt("_t")!=_T)
					throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// isNull holds for an absent key as well as JSON null, so either leaves success null
		// rather than false.
		if (j.isNull("success")) {
			success=null;
		} else {
			// optBoolean also accepts the strings "true" and "false" in any case; any other
			// non-null value yields false.
			success = j.optBoolean("success");
		}

		if (j.isNull("ticket")) {
			ticket=null;
		} else {
			ticket = j.optBoolean("ticket");
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t",_T);

		// A null flag is dropped by put, so its key is left out of the result.
		res.put("success", success);
		res.put("ticket", ticket);

		return res;
	}

}
