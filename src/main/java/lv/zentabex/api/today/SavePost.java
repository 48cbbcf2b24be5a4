/*
 * Sends a post made of a category, its texts, a date, optional picture and crop temp ids, an
 * approve flag and a reference, and reads the reply as a Status. The caller fills the public
 * fields before calling toJSON, which adds "_t" and each field to the base JSON object. _re keeps
 * the parsed Status in re.
 */
package lv.zentabex.api.today;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePost extends ApiMethod<Status> {
    // params
    public Integer category;
    @Nullable
    public String extra;
    @Nullable
    public String text;
    @Nullable
    public String title;
    public Integer day;
    public Integer month;
    public Integer year;
    @Nullable
    public Integer picTmpId;
    @Nullable
    public Integer cropTmpId;
    @Nullable
    public Boolean approve;
    @Nullable
    public String reference;

    public SavePost() {
        // toJSON sends _T as "_t"; _CL is not read in this class.
        _T = 443;
        _CL = "Today__SavePost";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // Any field still null is left out by org.json instead of being sent as a JSON null, so,
        // for example, a post with no picture has no "picTmpId" key.
        json.put("approve", approve);
        json.put("category", category);
        json.put("cropTmpId", cropTmpId);
        json.put("day", day);
        json.put("extra", extra);
        json.put("month", month);
        json.put("picTmpId", picTmpId);
        json.put("reference", reference);
        json.put("text", text);
        json.put("title", title);
        json.put("year", year);

        return json;
    }
}
