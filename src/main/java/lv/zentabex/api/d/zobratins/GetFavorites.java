/*
 * Request with type id 2863 that sends an integer pg and parses its reply into a GetFavoritesRe.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.GetFavoritesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFavorites extends ApiMethod<GetFavoritesRe> {
    public Integer pg;

    public GetFavorites() {
        super._T = 2863;
        super._CL = "D\\Zobratins__GetFavorites";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new GetFavoritesRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetFavoritesRe> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        // A null pg is dropped from the JSON rather than sent as a null value.
        data.put("pg", pg);
        return data;
    }

}
