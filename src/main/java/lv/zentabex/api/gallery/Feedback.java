package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.FeedbackRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a feedback method for the gallery service itself, not for your api application!
 */
public class Feedback extends ApiMethod<FeedbackRe> {

    /**
     * Type 101; the reply is parsed into FeedbackRe.
     */
    public Feedback() {
        this._T = 101;
        this._CL = "Gallery__Feedback";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new FeedbackRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FeedbackRe> listener) {
        successListener = listener;
    }

    /**
     * Boolean: Set true to save discarded suggestion. Will not send message or anything like this.
     */
    @Nullable
    public Boolean discard;

    /**
     * String (max 1K characters): Negative and/or suggestion input text. Usually on step 2
     */
    @Nullable
    public String negative;

    /**
     * String (max 1K characters): Positive like input text. Usually on step 1
     */
    @Nullable
    public String positive;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // All three fields are nullable and omitted when null, so one call can carry only
        // positive, only negative, or just discard.
        json.put("discard", discard);
        json.put("negative", negative);
        json.put("positive", positive);

        return json;
    }
}
