/*
 * Sends a post with a category, its texts, a date, picture and crop temp ids, submit and approve
 * flags, and an optional post_id. It reads the reply into a SaveUserSubmittedPostRe rather than a
 * plain Status. The caller fills the public fields, toJSON adds "_t" and each field to the base
 * JSON object, and _re keeps the parsed reply in re.
 */
package lv.zentabex.api.today;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.SaveUserSubmittedPostRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveUserSubmittedPost extends ApiMethod<SaveUserSubmittedPostRe> {
    // params
    public Integer category;
    public String extra;
    @Nullable
    public String text;
    @Nullable
    public String title;
    public Integer day, month, year;
    public Integer picTmpId, cropTmpId;

    public Boolean submit;
    @Nullable
    public Boolean approve;

    /**
     * post_id is null by default, and org.json then drops "post_id" from the payload, so the
     * request carries no post id.
     */
    @Nullable
    public Integer post_id;

    public SaveUserSubmittedPost() {
        _T = 2084;
        _CL = "Today__SaveUserSubmittedPost";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new SaveUserSubmittedPostRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SaveUserSubmittedPostRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // Any field that is still null, whether or not it is marked nullable, is removed by
        // org.json instead of being sent as a JSON null.
        json.put("approve", approve);
        json.put("category", category);
        json.put("cropTmpId", cropTmpId);
        json.put("day", day);
        json.put("extra", extra);
        json.put("month", month);
        json.put("picTmpId", picTmpId);
        json.put("post_id", post_id);
        json.put("submit", submit);
        json.put("text", text);
        json.put("title", title);
        json.put("year", year);

        return json;
    }
}
