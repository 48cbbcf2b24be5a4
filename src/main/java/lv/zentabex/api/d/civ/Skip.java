/*
 * Builds a request with type number 5595 whose only parameter is fid, and turns the reply object
 * into a Player held in re.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

	public Skip() {
	    _T = 5595;
	    _CL = "D\\Civ__Skip";
    }
	
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
					// A null fid is dropped from the output, since JSONObject.put removes a key
					// given a null value.
					jo.put("fid", fid);
		
		return jo;
	}

	public Integer fid;
	    	    
			@Override public void _re(JSONObject jo) throws Exception { re = new Player(jo); }
		
	@Override
	public void setOnSuccessListener(final OnSuccessListener<Player> cb) {
		successListener = cb;
	}

}
