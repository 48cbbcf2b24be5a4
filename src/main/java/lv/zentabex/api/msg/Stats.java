/*
 * Increments a usage counter on the server. The request carries only kw, meant to hold one of the
 * KW_ strings, under method number 2610, and the reply body is never parsed.
 */
package lv.zentabex.api.msg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<ApiStruct> {

    /**
     * The keyword to increase the statistic counter for.
     */
    public String kw;

    /**
     * These are the keywords for kw. toJSON sends the assigned string unchanged, so any string
     * reaches the server, not only these eight.
     */
    public static final String KW_CHAT_MAIN_CONV = "chat_main_conv";
    public static final String KW_CHAT_MAIN_USER = "chat_main_user";
    public static final String KW_CHAT_SEARCH_CONV = "chat_search_conv";
    public static final String KW_CHAT_SEARCH_USER = "chat_search_user";
    public static final String KW_LAST_CONV_USER = "last_conv_user";
    public static final String KW_MSG_EMO_TOOLTIP = "msg_emo_tooltip";
    public static final String KW_MSG_LAST_CONV = "msg_last_conv";
    public static final String KW_MSG_LINK_INFO_CLICK = "msg_link_info_click";

    public Stats() {
        _T = 2610;
        _CL = "Msg__Stats";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response is ignored and re is set to null, so no result struct is built from the
        // reply.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("kw", kw);
        return data;
    }

    /**
     * Source-retained marker for kw values; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Kw {
    }
}
