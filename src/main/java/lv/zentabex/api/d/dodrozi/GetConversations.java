/*
 * Request tagged 5402 that sends an optional cid and type plus the page pg. _re parses the reply
 * into a Conversations object held in re.
 */
package lv.zentabex.api.d.dodrozi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConversations extends ApiMethod<Conversations> {

    @Nullable
    public Integer cid;
    public Integer pg;
    @Nullable
    public String type;

    {
        _T = 5402;
        _CL = "D\\Dodrozi__GetConversations";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Conversations(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversations> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // cid and type may be null; a null value leaves its key out of the request object rather
        // than writing JSON null.
        object.put("cid", cid);
        object.put("pg", pg);
        object.put("type", type);
        return object;
    }
}
