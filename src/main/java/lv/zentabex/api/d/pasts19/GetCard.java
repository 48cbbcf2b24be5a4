/*
 * Requests one entry by its sid string and parses the whole response object into an InboxItem
 * stored in re.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts19.struct.InboxItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCard extends ApiMethod<InboxItem> {
    public String sid;

    public GetCard() {
        _T = 4800;
        _CL = "D\\Pasts19__GetCard";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // InboxItem's constructor throws when the response has a _t that differs from its own type
        // code, so a mismatched reply surfaces here as an exception.
        this.re = new InboxItem(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<InboxItem> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        json.put("sid",sid);        
        return json;
    }
}
