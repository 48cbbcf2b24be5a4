/*
 * Request tagged 2543 that sends one keyword string, kw, and wraps the reply in a Status through
 * _re. The KW_ constants list the keyword values, and the Kw annotation restricts a value to them
 * wherever it is applied.
 */
package lv.zentabex.api.say;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickStats extends ApiMethod<Status> {

    public String kw;

    public final static String KW_CUSTOM_SAY_FOLLOW_CLICK = "custom_say_follow_click";
    public final static String KW_SAY_FEED_COMMENT = "say_feed_comment";
    public final static String KW_SAY_FEED_LIKE = "say_feed_like";
    public final static String KW_SAY_FEED_RECOMMEND = "say_feed_recommend";
    public final static String KW_SAY_FEED_SWITCH_PROFILE = "say_feed_switch_profile";

    public ClickStats() {
        super();
        _T = 2543;
        _CL = "Say__ClickStats";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // If kw is left null, org.json's put drops it, leaving only the tag from this class.
        jsonObject.put("kw", kw);

        return jsonObject;
    }

    // The interface that is used to restrict kw values.
    @StringDef({
            // Adding a keyword needs both a new constant and an entry here for Android lint to
            // accept it where @Kw is used.
            KW_CUSTOM_SAY_FOLLOW_CLICK,
            KW_SAY_FEED_COMMENT,
            KW_SAY_FEED_LIKE,
            KW_SAY_FEED_RECOMMEND,
            KW_SAY_FEED_SWITCH_PROFILE
    })
    // Create an interface for validating kw types
    @Retention(RetentionPolicy.SOURCE)
    // Tell the compiler not to store annotation data in the .class file
    public @interface Kw{
    }

}
