/*
 * Request of type 3370 that sends a page number pg and parses the reply into a GetFavoritesRe.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.GetFavoritesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3370
 *
 */
public class GetFavorites extends ApiMethod<GetFavoritesRe> {

    /**
     * Type: Integer
     */
    public Integer pg;

    public GetFavorites(){
        _T = 3370;
        _CL = "D\\Papardes__GetFavorites";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // re receives the parsed GetFavoritesRe built from the full response.
        this.re = new GetFavoritesRe(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetFavoritesRe> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        // pg is sent as given; when it is null, the key is dropped from the request.
        obj.put("pg", this.pg);

        return obj;
    }

}
