/*
 * Event record with _t 2154 that holds display data: button background and text, two image
 * strings, a link, text, a title, and the h and w numbers. The data constructors fill type through
 * Base.init with the base check off, then set _T and run this init. This init checks "_t" against
 * 2154 and reads each field. toJSON writes all nine fields after Base's _t and type.
 */
package lv.zentabex.api.say.events.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class D extends Base {
    @Nullable
    public String buttonBg;
    @Nullable
    public String buttonText;
    @Nullable
    public Integer h;
    @Nullable
    public String image;
    @Nullable
    public String imageSay;
    public String link;
    @Nullable
    public String text;
    @Nullable
    public String title;
    @Nullable
    public Integer w;
    // shadows Base.noCheck so the base fields are parsed without the type check
    public boolean noCheck = false;

    public D() {
        _T = 2154;
        _CL = "Say\\Events__D";
    }

    public D(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 2154;
        _CL = "Say\\Events__D";

        this.noCheck = noCheck;
        init(data);
    }

    public D(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 2154;
        _CL = "Say\\Events__D";

        init(data);
    }

    public static D cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t")) return null;
        if(data.optInt("_t") != 2154) return null;
        return new D(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Each string is assigned only when its key holds a non-null value, so when init runs
        // again on the same object, an absent key keeps the earlier value.
        if(data.has("buttonBg") && !data.isNull("buttonBg"))                 { buttonBg             = data.optString("buttonBg", null); }
        if(data.has("buttonText") && !data.isNull("buttonText"))             { buttonText           = data.optString("buttonText", null); }
        // isNull is true for a missing key as well as for JSON null, so h becomes null in both
        // cases. A non-numeric value reads as 0; for example, "h":"abc" gives 0.
        h                = data.isNull("h") ? null : (Integer)data.optInt("h");
        if(data.has("image") && !data.isNull("image"))                       { image                = data.optString("image", null); }
        if(data.has("imageSay") && !data.isNull("imageSay"))                 { imageSay             = data.optString("imageSay", null); }
        if(data.has("link") && !data.isNull("link"))                         { link                 = data.optString("link", null); }
        if(data.has("text") && !data.isNull("text"))                         { text                 = data.optString("text", null); }
        if(data.has("title") && !data.isNull("title"))                       { title                = data.optString("title", null); }
        w                = data.isNull("w") ? null : (Integer)data.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // put removes a key whose value is null instead of writing JSON null, so the output holds
        // only the fields that are set.
        object.put("buttonBg",            buttonBg);
        object.put("buttonText",          buttonText);
        object.put("h",                   h);
        object.put("image",               image);
        object.put("imageSay",            imageSay);
        object.put("link",                link);
        object.put("text",                text);
        object.put("title",               title);
        object.put("w",                   w);
        return object;
    }
}
