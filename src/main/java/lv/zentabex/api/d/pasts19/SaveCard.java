/*
 * Sends a card id and a message string and parses the reply into a SaveCardRe result.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts19.struct.SaveCardRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCard extends ApiMethod<SaveCardRe> {
    public Integer cid;
    public String msg;

    public SaveCard() {
        _T = 4798;
        _CL = "D\\Pasts19__SaveCard";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new SaveCardRe(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<SaveCardRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // A null cid or msg is left out of the request entirely, because put with a null value
        // removes the key; so, for example, a request with only msg set carries no cid key.
        json.put("cid",cid);
        json.put("msg",msg);     
        return json;
    }
}
