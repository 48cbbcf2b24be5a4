/*
 * Requests one page of the inbox by tag 5181 and page number pg, decoding the reply into a
 * VoteList from the burbulisi struct package.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Inbox List
*/
public class GetInbox extends ApiMethod<VoteList> {

    public Integer pg;

    public GetInbox() {
        super();
        _T = 5181;
        _CL = "D\\Burbulisi__GetInbox";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new VoteList(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteList> listener){
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Leaving pg null omits it from the request, because JSONObject.put removes a key given a
        // null value.
        json.put("pg", pg);

        return json;
    }
}
