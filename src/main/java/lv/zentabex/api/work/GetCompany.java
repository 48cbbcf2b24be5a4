/*
 * Builds a request for a single company by numeric id; toJSON adds the type code and id to the
 * base JSON, and _re parses the reply into a Company.
 */
package lv.zentabex.api.work;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.work.struct.Company;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method GetCompany for Work class.
 */
public class GetCompany extends ApiMethod<Company> {
    public GetCompany()
    {
        this._T = 2017;
        this._CL = "Work__GetCompany";
    }


    public Integer id;

    @Override
    public void setOnSuccessListener(OnSuccessListener<Company> listener) {
        this.successListener = listener;
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Company(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // id is a boxed Integer with no default, so if it is left unset, put with null leaves "id"
        // out of the body.
        json.put("id", id);
        return json;
    }
}
