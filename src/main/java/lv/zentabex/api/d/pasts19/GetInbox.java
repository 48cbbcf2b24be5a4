/*
 * Requests a page of received entries, sending a section string and a page number, and parses the
 * reply into an Inbox.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts19.struct.Inbox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Inbox> {
    public Integer pg;
    public String section;

    public GetInbox() {
        _T = 4774;
        _CL = "D\\Pasts19__GetInbox";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Inbox(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Inbox> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // A null pg or section drops the matching key from the request, because put with a null
        // value removes the key rather than storing null.
        json.put("pg",pg);
        json.put("section",section);     
        return json;
    }
}
