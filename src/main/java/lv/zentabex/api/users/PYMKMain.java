/*
 * Request for the Users__PYMKMain call. It sends a type string, and _re parses the reply into a
 * PYMKMainRe in re.
 */
package lv.zentabex.api.users;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.PYMKMainRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PYMK main page
 */
public class PYMKMain extends ApiMethod<PYMKMainRe> {
    /**
     * Source-only marker with no members. The two TYPE_ strings below are its values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    /**
     * Plain strings meant for type. Nothing here enforces that type holds one of them.
     */
    public static final String TYPE_MAIN = "main";
    public static final String TYPE_PIGSORT = "pigsort";
    {
        _T = 2815;
        _CL = "Users__PYMKMain";
    }
    //<editor-fold desc="Fields">
    /**  Type */
    public String type;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // PYMKMainRe reads the reply, and exceptions pass through.
        re = new PYMKMainRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PYMKMainRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Set after the superclass fields, so 2815 is the value sent.
        json.put("_t", _T);

        // Sent as given. For example, type=TYPE_PIGSORT sends "type":"pigsort", while a null type
        // leaves the key out.
        json.put("type", type);
        return json;
    }
}
