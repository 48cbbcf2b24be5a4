/*
 * Builds a request with no parameters: toJSON adds only the type code under "_t" to the base JSON,
 * _re wraps the reply in a Vacancies object stored in re, and setOnSuccessListener just records a
 * listener typed for that result.
 */
package lv.zentabex.api.work;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.work.struct.Vacancies;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method GetActiveVacancies for Work class.
 */
public class GetActiveVacancies extends ApiMethod<Vacancies> {
    public GetActiveVacancies()
    {
        this._T = 1991;
        this._CL = "Work__GetActiveVacancies";
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Vacancies> listener) {
        this.successListener = listener;
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Vacancies(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
