/*
 * Holds one section: a name, a display type and a list of Benefit entries. init checks "_t" unless
 * noCheck is set, collects benefits from their array, copies the name when present, and always
 * sets type. toJSON mirrors those fields and writes the benefits list as an array.
 */
package lv.zentabex.api.work.struct;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto generated class for Section struct.
 */
public class Section extends ApiStruct {
    public Section(JSONObject jsonObject) throws Exception {
        _CL = "Work__Section";
        _T = 1994;
        init(jsonObject);
    }

    public Section() {
        _CL = "Work__Section";
        _T = 1994;
    }

    public Section(JSONObject jsonObject, boolean fast) throws Exception {
        _CL = "Work__Section";
        _T = 1994;
        noCheck = fast;
        init(jsonObject);
    }

    public static Section cast(JSONObject jsonObject) throws Exception {
        Section req_object = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            final int object_t = jsonObject.optInt("_t");
            if (object_t != 1994) {
                // fine, miss it
                return null;
            }
            req_object = new Section(jsonObject);
        }
        return req_object;
    }

    public List<Benefit> benefits = new ArrayList<>();
    public String name;
    @Type
    public Integer type;
    public boolean noCheck = false;

    public void init(JSONObject response) throws Exception {
        if (response == null) {
            return;
        }
        if (!noCheck && response.has("_t")) {
            final int object_t = response.optInt("_t");
            if (object_t != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (response.has("benefits") && !response.isNull("benefits")) {
            JSONArray respArray = response.optJSONArray("benefits");
            for (int i = 0; i < respArray.length(); i++) {
                // Each element goes through Benefit's checking constructor, so a nested "_t" other
                // than Benefit's code throws and stops the whole parse.
                benefits.add(new Benefit(respArray.optJSONObject(i)));
            }
        }

        if (response.has("name") && !response.isNull("name")) {
            name = response.optString("name", null);
        }

        // optInt returns 0 when "type" is missing or null, and 0 equals TYPE_ICONS, so a section
        // with no type reads as icons. Any other number, such as 5, is stored unchanged.
        type = response.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        JSONArray arrayBenefits = new JSONArray();
        for (Benefit object : benefits) {
            arrayBenefits.put(object.toJSON());
        }
        jsonObject.put("benefits", arrayBenefits);
        jsonObject.put("name", name);
        jsonObject.put("type", type);
        return jsonObject;
    }

    @IntDef({TYPE_ICONS, TYPE_LIST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public final static int TYPE_ICONS = 0;

    public final static int TYPE_LIST = 1;

}
