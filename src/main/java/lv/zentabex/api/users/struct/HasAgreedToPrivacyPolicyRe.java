/*
 * Carries a reply made of title texts, several Boolean flags and a list of PrivacyPolicyText
 * blocks, read from JSON by init and written back by toJSON. cast builds it only when "_t" equals
 * 3916. The constructors set _T first so that init can compare the incoming tag against it.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HasAgreedToPrivacyPolicyRe extends ApiStruct
{
    public String btnTitle;
    public Boolean googleUMPEnabled;
    public String mainTitle;
    public Boolean ok;
    public Boolean showClose;
    public List<PrivacyPolicyText> text = new ArrayList<PrivacyPolicyText>();

    /**
     * Set only through the two-argument constructor; when true, init accepts any "_t" value.
     */
    public boolean noCheck = false;

    public HasAgreedToPrivacyPolicyRe()
    {
        _T = 3916;
        _CL = "Users__HasAgreedToPrivacyPolicyRe";
    }

    public HasAgreedToPrivacyPolicyRe(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 3916;
        _CL = "Users__HasAgreedToPrivacyPolicyRe";
        this.noCheck = noCheck;
        init(json);
    }

    public HasAgreedToPrivacyPolicyRe(JSONObject json) throws Exception
    {
        _T = 3916;
        _CL = "Users__HasAgreedToPrivacyPolicyRe";
        init(json);
    }

    public static HasAgreedToPrivacyPolicyRe cast(JSONObject json) throws Exception
    {
        HasAgreedToPrivacyPolicyRe obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 3916)
                obj = new HasAgreedToPrivacyPolicyRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception
    {
        JSONArray obj;

        if (json == null)
            return;

        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Strings are taken only when present and non-null; any other JSON value is turned into
        // its string form, and a missing key leaves the field as it was.
        if (json.has("btnTitle") && !json.isNull("btnTitle"))
            btnTitle = json.optString("btnTitle", null);
        // Each Boolean stays null when its key is absent or JSON null, and otherwise becomes false
        // unless the value reads as true.
        googleUMPEnabled = json.isNull("googleUMPEnabled")?null : json.optBoolean("googleUMPEnabled");
        if (json.has("mainTitle") && !json.isNull("mainTitle"))
            mainTitle = json.optString("mainTitle", null);
        ok = json.isNull("ok")?null : json.optBoolean("ok");
        showClose = json.isNull("showClose")?null : json.optBoolean("showClose");
        if (json.has("text") && !json.isNull("text"))
        {
            obj = json.optJSONArray("text");
            // Each element goes straight to the PrivacyPolicyText constructor instead of a cast
            // call and is appended in array order, so a repeated init duplicates the blocks.
            for (int ii=0; ii< obj.length(); ii++)
                text.add(new PrivacyPolicyText( obj.optJSONObject(ii)) );
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("btnTitle", btnTitle);
        json.put("googleUMPEnabled", googleUMPEnabled);
        json.put("mainTitle", mainTitle);
        json.put("ok", ok);
        json.put("showClose", showClose);
        // The text array is always written, empty when the list is empty, while null scalar fields
        // drop out of the output.
        JSONArray array = new JSONArray();
        for (PrivacyPolicyText item : text)
            array.put(item.toJSON());
        json.put("text", array);

        return json;
    }


}
