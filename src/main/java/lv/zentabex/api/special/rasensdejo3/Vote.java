/*
 * Builds the request tagged 2412 that sends pid and parses the reply into a VoteRe.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.rasensdejo3.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Balsošana
 */
public class Vote extends ApiMethod<VoteRe>{
	public Integer pid;

	/**
	 * Konstruktors Vote metodei
	 */
    public Vote(){
        _T=2412;
        _CL="Special\\Rasensdejo3__Vote";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // The reply is parsed into a fresh VoteRe each time, replacing the previous re.
        re=new VoteRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject data=super.toJSON();

        data.put("_t", _T);
		// pid is omitted from the JSON while it is null.
		data.put("pid", pid);
        return data;
    }
}
