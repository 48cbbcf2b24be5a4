/*
 * Requests the status of one service, picked by an integer code. The SERVICE_ constants list the
 * codes from 0 to 4. The Service annotation has source retention, so the compiler discards it and
 * it only marks values in source. _re parses the reply into a GetStatusRe held in re.
 */
package lv.zentabex.api.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.GetStatusRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStatus extends ApiMethod<GetStatusRe> {

    // request parameters
    public Integer service;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetStatusRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetStatusRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        // service should hold one of the SERVICE_ constants, for example SERVICE_GIFTS sends 2.
        // The value is written as a plain number and is not checked against that range here.
        json.put("service", service); // number
        // </editor-fold>
        return json;
    }
    {
        _T = 3325;
        _CL = "Services__GetStatus";
    }

    /** Constant values for the service parameter
     */
    // <editor-fold desc="static service values">
    public static final int SERVICE_INVISIBILITY = 0;
    public static final int SERVICE_VISITORS = 1;
    public static final int SERVICE_GIFTS = 2;
    public static final int SERVICE_GALLERY_STATS = 3;
    public static final int SERVICE_TOP_STATS = 4;
    // </editor-fold>
    @Retention(RetentionPolicy.SOURCE)
    public @interface Service {}
}
