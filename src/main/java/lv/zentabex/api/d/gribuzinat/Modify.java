/*
 * Sends a qid together with one status string, normally one of the three constants below, next to
 * "_t", and parses the returned JSON into the base Status.
 */
package lv.zentabex.api.d.gribuzinat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inside this class the nested Status annotation hides any imported Status type, so the base
 * struct has to be named by its full package path here and in _re and setOnSuccessListener.
 */
public class Modify extends ApiMethod<lv.zentabex.api.base.struct.Status> {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}
    public static final String STATUS_LOCK = "lock";
    public static final String STATUS_UNLOCK = "unlock";
    public static final String STATUS_DELETE = "delete";

    public Integer qid;
    public String status;

    public Modify() {
        _T = 5928;
        _CL = "D\\Gribuzinat__Modify";
    }

    @Override
    public void _re(JSONObject _r) throws Exception {
        re = new lv.zentabex.api.base.struct.Status(_r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("qid", qid);
        o.put("status", status);

        return o;
    }
}
