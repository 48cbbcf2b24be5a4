/*
 * Maps a post with a title, text and several optional text variants between a JSONObject and
 * public fields. Construction runs Base.init unchecked, sets type code 1777, then runs init, which
 * throws on a different "_t" unless noCheck is true. cast returns null instead when "_t" is
 * missing or differs, and toJSON writes the fields back beside the Base ones.
 */
package lv.zentabex.api.today.posts.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class YourDay extends Base {
    public Boolean isHTML;
    @Nullable
    public String jsonOtherBirthdays;
    @Nullable
    public String jsonText;
    @Nullable
    public String otherBirthdays;
    @Nullable
    public String plainText;
    public String text;
    public String title;

    public boolean noCheck=false;

    public YourDay() {
        super();
        _T = 1777;
        _CL = "Today\\Posts__YourDay";
    }
    public YourDay(JSONObject src, boolean noCheck) throws Exception {
        super.noCheck=true;
        super.init(src);
        _T = 1777;
        _CL = "Today\\Posts__YourDay";
        this.noCheck=noCheck;
        init(src);
    }
    public YourDay(JSONObject src) throws Exception {
        super.noCheck=true;
        super.init(src);
        _T = 1777;
        _CL = "Today\\Posts__YourDay";
        init(src);
    }
    public static YourDay cast(JSONObject src) throws Exception {
        YourDay obj=null;
        if (src!=null && src.has("_t")) {
            if (src.optInt("_t")!=1777) {
                return null;
            }
            obj = new YourDay(src);
        }
        return obj;
    }

    @Override
    public void init(JSONObject src) throws Exception {
        if (src!=null) {
            if (!noCheck && src.has("_t") && src.optInt("_t")!=_T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }

            // isNull is true for a missing key as well as for JSON null, so either case leaves
            // isHTML null. Otherwise optBoolean gives true only for true or the string "true" in
            // any letter case, so "yes" becomes false.
            isHTML = src.isNull("isHTML") ? null : src.optBoolean("isHTML");
            // Each string is set only when present and non-null; absent keys leave the field
            // unchanged, which is null on a fresh object.
            if (src.has("jsonOtherBirthdays") && !src.isNull("jsonOtherBirthdays")) {jsonOtherBirthdays = src.optString("jsonOtherBirthdays", null);}
            if (src.has("jsonText") && !src.isNull("jsonText")) {jsonText = src.optString("jsonText", null);}
            if (src.has("otherBirthdays") && !src.isNull("otherBirthdays")) {otherBirthdays = src.optString("otherBirthdays", null);}
            if (src.has("plainText") && !src.isNull("plainText")) {plainText = src.optString("plainText", null);}
            if (src.has("text") && !src.isNull("text")) {text = src.optString("text", null);}
            if (src.has("title") && !src.isNull("title")) {title = src.optString("title", null);}

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Null fields, isHTML included, drop their keys, since put removes a key given null.
        json.put("isHTML", isHTML);
        json.put("jsonOtherBirthdays", jsonOtherBirthdays);
        json.put("jsonText", jsonText);
        json.put("otherBirthdays", otherBirthdays);
        json.put("plainText", plainText);
        json.put("text", text);
        json.put("title", title);


        return json;
    }
}
