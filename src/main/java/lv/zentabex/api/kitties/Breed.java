/*
 * Builds a request with type code 4116 that carries a father id and a mother id. _re wraps the
 * response in a BreedRe stored in re, and the listener setter keeps a callback typed to that
 * result.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.BreedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Breed extends ApiMethod<BreedRe> {

    /**
     * tevs
     */
    public Integer fatherId;

    /**
     * maate
     */
    public Integer motherId;


    public Breed() {
        _T = 4116;
        _CL = "Kitties__Breed";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new BreedRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BreedRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null id is dropped from the request, since put removes the key for a null value.
        json.put("fatherId", fatherId);
        json.put("motherId", motherId);
        return json;
    }
}
