/*
 * Constructor sets _T and _CL; toJSON adds _T under "_t" and the page number pg to the parent's
 * JSON, and _re wraps the given JSON in a GetInboxRe stored in re.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst ziņojumu sarakstu
public class GetInbox extends ApiMethod<GetInboxRe> {
    public Integer pg;//Lapa

    public GetInbox() {
        this._T = 3714;
        this._CL = "D\\Amorins__GetInbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetInboxRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // pg is an Integer, so put takes the Object overload; a null pg removes the "pg" key
        // instead of failing.
        obj.put("pg", pg);
        return obj;
    }
}
