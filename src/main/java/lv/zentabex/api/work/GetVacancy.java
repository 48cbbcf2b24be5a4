package lv.zentabex.api.work;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.work.struct.Vacancy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method GetVacancy for Work class.
 */
public class GetVacancy extends ApiMethod<Vacancy> {
    public GetVacancy()
    {
        this._T = 1997;
        this._CL = "Work__GetVacancy";
    }


    /**
     * Here id is a String, unlike the Integer id used by GetCompany.
     */
    public String id;

    @Override
    public void setOnSuccessListener(OnSuccessListener<Vacancy> listener) {
        this.successListener = listener;
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Vacancy(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If id is unset, the null makes put omit the key rather than sending JSON null.
        json.put("id", id);
        return json;
    }
}
