/*
 * Request object for an API call whose reply is a Status. toJSON sends _t plus the four fields,
 * and _re turns the reply JSON into a Status stored in re.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPicture extends ApiMethod<Status> {

    /**
     * cityId
     */
    public Integer cityId;

    /**
     * pid
     */
    public Integer pid;

    /**
     * tmp
     */
    public Boolean tmp;

    /**
     * type
     */
    public String type;

    public AddPicture() {
        this._T = 895;
        this._CL = "D\\Atklajlatvijasgarsu__AddPicture";
    }

    /**
     * Builds the Status from the whole reply object; any exception from its parsing propagates.
     */
    @Override
    public void _re(final JSONObject j) throws Exception {
        this.re = new lv.zentabex.api.base.struct.Status(j);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        // Fields left null are put as null, which removes their keys, so unset fields are absent
        // from the request.
        j.put("cityId", this.cityId);

        j.put("pid", this.pid);

        j.put("tmp", this.tmp);

        j.put("type", this.type);

        return j;
    }
}
