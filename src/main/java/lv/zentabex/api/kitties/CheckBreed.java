/*
 * Builds a request with type code 4114 that sends the same fatherId and motherId pair as Breed.
 * Here _re parses the reply into a CheckBreedRe held in re, with a listener typed to that class.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.CheckBreedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBreed extends ApiMethod<CheckBreedRe> {

    /**
     * tevs
     */
    public Integer fatherId;

    /**
     * maate
     */
    public Integer motherId;


    public CheckBreed() {
        _T = 4114;
        _CL = "Kitties__CheckBreed";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new CheckBreedRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckBreedRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Either id left null is omitted from the JSON rather than sent as null.
        json.put("fatherId", fatherId);
        json.put("motherId", motherId);
        return json;
    }
}
