/*
 * Constructor sets _T and _CL; toJSON adds _T under "_t" and the keyword kw to the parent's JSON,
 * and _re ignores the given JSON and leaves re null, so the ApiStruct-typed listener gets no
 * result data.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

//Nosūta darbības atslēgvārdu; atbildē nav datu
public class DoAction extends ApiMethod<ApiStruct> {
    public String kw;

    public DoAction() {
        this._T = 3718;
        this._CL = "D\\Amorins__DoAction";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null kw is not sent, because org.json put removes a key whose value is null.
        obj.put("kw", kw);
        return obj;
    }
}
