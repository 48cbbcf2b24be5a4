/*
 * Sends a query string and reads the reply into a ChatSearchRe, following the toJSON and _re pair
 * the other requests use.
 */
package lv.zentabex.api.msg;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ChatSearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSearch extends ApiMethod<ChatSearchRe> {

    public String query;

    public ChatSearch() {
        _T = 2737;
        _CL = "Msg__ChatSearch";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new ChatSearchRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ChatSearchRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null query leaves the key out of the body; any other string is sent unchanged, with
        // org.json doing the escaping.
        json.put("query", query);
        return json;
    }

}
