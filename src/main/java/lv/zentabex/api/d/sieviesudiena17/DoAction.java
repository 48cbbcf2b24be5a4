/*
 * Builds the request for one remote call that carries a single string, kw; toJSON serialises it,
 * and _re ignores the response and sets re to null, so nothing from the reply is decoded.
 */
package lv.zentabex.api.d.sieviesudiena17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method: d\Sieviesudiena17\DoAction
 *
 * Request parameters:
 *
 *  <ul>
 *    <li><b>kw</b><i>String:</i> </li>
 *  </ul>
 * Response: ApiStruct
 *
 */
public class DoAction extends ApiMethod<ApiStruct> {

    public String kw;

    public DoAction() {
        _T = 2856;
        _CL = "D\\Sieviesudiena17__DoAction";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);

        // If kw is null, org.json's put removes the key instead of writing it, so the request then
        // has no "kw" field at all.
        object.put("kw", kw);

        return object;
    }
}
