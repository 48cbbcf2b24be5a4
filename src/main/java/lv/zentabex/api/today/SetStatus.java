/*
 * Sends a post id and a numeric status, and reads the reply as a Status struct. The constants give
 * the status codes 0 to 3. toJSON adds "_t", "id" and "status" to the base JSON object, and _re
 * keeps the parsed reply in re.
 */
package lv.zentabex.api.today;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Set post status
 */
public class SetStatus extends ApiMethod<lv.zentabex.api.base.struct.Status> {
    public static final int STATUS_SAVED = 0;
    public static final int STATUS_SUBMITTED = 1;
    public static final int STATUS_ACCEPTED = 2;
    public static final int STATUS_DECLINED = 3;
    /**
     * This nested annotation is named Status, which would hide the struct class of the same name,
     * so the struct is always written with its full package name in this file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    // params
    public Integer id; // post id

    public @Status
    Integer status;

    public SetStatus() {
        _T = 490;
        _CL = "Today__SetStatus";
    }


    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new lv.zentabex.api.base.struct.Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("id", id);
        // The status is sent as a plain number; for example, STATUS_ACCEPTED goes out as
        // "status":2. The annotation has SOURCE retention, so it does not stop other values.
        json.put("status", status);

        return json;
    }


}
