/*
 * Builds a paged request with optional cid and type filters, and turns the JSON reply into a
 * Conversations object held in re.
 */
package lv.zentabex.api.d.mur;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConversations extends ApiMethod<Conversations> {

    @Nullable
    public Integer cid;
    public Integer pg;
    @Nullable
    public String type;

    public GetConversations() {
        _T = 4946;
        _CL = "D\\Mur__GetConversations";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Conversations(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Android's org.json removes a key whose value is null, so an unset cid or type is left
        // out of the request rather than sent as null.
        json.put("cid", cid);
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversations> l) {
        successListener = l;
    }
}
