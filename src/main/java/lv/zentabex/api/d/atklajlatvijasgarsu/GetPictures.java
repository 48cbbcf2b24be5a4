/*
 * Request carrying cityId, pg and type, whose reply is parsed into GetPicturesRe. toJSON writes _t
 * and the three fields.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.atklajlatvijasgarsu.struct.GetPicturesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPictures extends ApiMethod<GetPicturesRe> {

    /**
     * cityId
     */
    public Integer cityId;

    /**
     * pg
     */
    public Integer pg;

    /**
     * type
     */
    public String type;

    public GetPictures() {
        this._T = 897;
        this._CL = "D\\Atklajlatvijasgarsu__GetPictures";
    }

    /**
     * Builds GetPicturesRe from the whole reply object and stores it in re.
     */
    @Override
    public void _re(final JSONObject j) throws Exception {
        this.re = new lv.zentabex.api.d.atklajlatvijasgarsu.struct.GetPicturesRe(j);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<GetPicturesRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        // Null fields are put as null, which removes their keys, so an unset cityId, pg or type is
        // left out.
        j.put("cityId", this.cityId);

        j.put("pg", this.pg);

        j.put("type", this.type);

        return j;
    }
}
