/*
 * Sends a share request for a given level and parses the reply into ShareRe, whose only field is
 * the share page URL.
 */
package lv.zentabex.api.d.rotajumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rotajumi.struct.ShareRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<ShareRe> {

    public Integer level;

    public Share(){
        _T = 4815;
        _CL = "D\\Rotajumi__Share";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new ShareRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ShareRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If level is null the "level" key is left out of the request, since org.json drops keys
        // put with null.
        json.put("level", level);
        return json;
    }
}
