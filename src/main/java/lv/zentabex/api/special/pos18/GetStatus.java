/*
 * Builds the status request tagged 3971, which sends no fields beyond the base ones and the tag,
 * and parses the reply into a Status.
 */
package lv.zentabex.api.special.pos18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.pos18.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Statusa iegūšana
 * Metode GetStatus.
 */
public class GetStatus extends ApiMethod<Status>{

	/**
	 * Konstruktors GetStatus metodei
	 */
    public GetStatus(){
        _T=3971;
        _CL="Special\\Pos18__GetStatus";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // Status rejects a _t other than 3970 and appends each winners entry, converted with
        // User.cast, to its list.
        re=new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject data=super.toJSON();

        data.put("_t", _T);
        return data;
    }
}
