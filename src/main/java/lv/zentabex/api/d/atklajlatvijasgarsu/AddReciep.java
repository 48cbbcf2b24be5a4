/*
 * Request object for an API call with six fields whose reply is a Status. toJSON writes _t and the
 * fields, and _re parses the reply into re.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddReciep extends ApiMethod<Status> {

    /**
     * cityId
     */
    public Integer cityId;

    /**
     * components
     */
    public String components;

    /**
     * image
     */
    public Integer image;

    /**
     * make
     */
    public String make;

    /**
     * name
     */
    public String name;

    /**
     * tmp
     */
    public Boolean tmp;

    public AddReciep() {
        this._T = 912;
        this._CL = "D\\Atklajlatvijasgarsu__AddReciep";
    }

    /**
     * Parses the whole reply as a Status; exceptions from parsing propagate to the caller.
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
        // Starts from the base JSON, then puts _t, so this class's code replaces any earlier _t
        // value.
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        // Null fields remove their keys rather than writing JSON null.
        j.put("cityId", this.cityId);

        j.put("components", this.components);

        j.put("image", this.image);

        j.put("make", this.make);

        j.put("name", this.name);

        j.put("tmp", this.tmp);

        return j;
    }
}
