/*
 * Reports a statistics keyword, one of the three Kw constants, under "kw". It sends no other
 * parameters of its own. No result object is built from the reply.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<ApiStruct> {

    public static final String KW_SLPR_CLICK = "slpr_click";
    public static final String KW_ASTES_CLICK = "astes_click";
    public static final String KW_SLP_CLICK = "slp_click";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {KW_SLPR_CLICK, KW_ASTES_CLICK, KW_SLP_CLICK})
    public @interface Kw {}

    public Stats() {
        _T = 1983;
        _CL = "Blogs__Stats";
    }

    public String kw;

    @Override
    public void _re(JSONObject respObj) throws Exception {
        // respObj is ignored and re is set to null. Any data in the reply is therefore discarded,
        // and there is nothing typed for a listener to read.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The only parameter added is "kw". If kw is null that key is removed, and the request
        // carries just the inherited fields and "_t".
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("kw", kw);
        return json;
    }
}
