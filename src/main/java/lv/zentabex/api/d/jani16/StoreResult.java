/*
 * Reports points with optional collected and gameEnd flags plus the type code, and parses the
 * reply into a Status held in re.
 */
package lv.zentabex.api.d.jani16;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreResult extends ApiMethod<Status> {

	/**
	 * When null, toJSON leaves out "collected", because put with a null value removes the key.
	 */
	@Nullable public Boolean collected;

	/**
	 * Handled like collected: a null value means there is no "gameEnd" key.
	 */
	@Nullable public Boolean gameEnd;

	/**
	 * Boxed like the flags, so a null here also drops "points" from the request.
	 */
	public Integer points;

	public StoreResult(){
		_T = 2032;
		_CL = "D\\Jani16__StoreResult";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		re = new Status(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		req.put("collected", collected);
		req.put("gameEnd", gameEnd);
		req.put("points", points);
		return req;
	}
}
