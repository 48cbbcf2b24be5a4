/*
 * Builds a request with type number 5596 carrying a single id, fid, and parses the reply into a
 * Conversation stored in re.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public class StartConversation extends ApiMethod<Conversation> {

	public StartConversation() {
	    _T = 5596;
	    _CL = "D\\Civ__StartConversation";
    }
	
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
					jo.put("fid", fid);
		
		return jo;
	}

	public Integer fid;
	    	    
			/**
			 * Conversation throws here if the reply has a "_t" other than 5574, and leaves every
			 * field null if jo is null.
			 */
			@Override public void _re(JSONObject jo) throws Exception { re = new Conversation(jo); }
		
	@Override
	public void setOnSuccessListener(final OnSuccessListener<Conversation> cb) {
		successListener = cb;
	}

}
