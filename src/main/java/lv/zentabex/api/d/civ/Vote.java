/*
 * Builds a vote request with type number 5598 from fid plus the optional f and type, and parses
 * the reply into a VoteRe stored in re.
 */
package lv.zentabex.api.d.civ;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {

	public Vote() {
	    _T = 5598;
	    _CL = "D\\Civ__Vote";
    }
	
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
					// f and type may be left null, and JSONObject.put then removes their keys, so
					// a call with only fid set yields just "_t", "fid" and whatever super.toJSON()
					// added.
					jo.put("f", f);
					jo.put("fid", fid);
					jo.put("type", type);
		
		return jo;
	}

	    @Nullable
	public String f;
	    	    	    	    
	public Integer fid;
	    	    	    	    
	    @Nullable
	public Integer type;
	    	    
			@Override public void _re(JSONObject jo) throws Exception { re = new VoteRe(jo); }
		
	@Override
	public void setOnSuccessListener(final OnSuccessListener<VoteRe> cb) {
		successListener = cb;
	}

}
