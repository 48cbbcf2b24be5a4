/*
 * Builds a request that carries one string field, kw, under its own type code and expects no
 * response struct. After a reply, _re leaves re null, so a success listener is called without
 * data.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class Did extends ApiMethod<ApiStruct> {
    //region Fields
    public String kw;
    //endregion
    //region Constructors
    {
        // The instance initializer runs after the superclass constructor returns, so _T and _CL
        // hold these values before toJSON reads them.
        _T = 5510;
        _CL = "D\\Zvaigzne__Did";
    }

    /**
    * @api
    */
    public Did() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> response) {
        this.successListener = response;
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // org.json put removes a key whose value is null, so an unset kw is left out of the
        // request rather than sent as JSON null.
        json.put("kw", kw);
        return json;
    }
}
