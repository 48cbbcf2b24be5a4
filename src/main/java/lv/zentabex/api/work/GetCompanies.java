/*
 * Builds a companies request: toJSON adds the type code and the optional sort flag to the base
 * JSON, and _re parses the reply into a Companies list kept in re.
 */
package lv.zentabex.api.work;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.work.struct.Companies;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method GetCompanies for Work class.
 */
public class GetCompanies extends ApiMethod<Companies> {
    public GetCompanies()
    {
        this._T = 2023;
        this._CL = "Work__GetCompanies";
    }


    @Nullable
    public Boolean sort;

    @Override
    public void setOnSuccessListener(OnSuccessListener<Companies> listener) {
        this.successListener = listener;
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Companies(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // When sort is null, org.json's put drops the key instead of writing JSON null, so only an
        // explicit true or false is sent.
        json.put("sort", sort);
        return json;
    }
}
