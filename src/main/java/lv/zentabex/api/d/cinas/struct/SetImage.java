/*
 * Describes an image choice made of pid and a type string, parsed from JSON by init and written
 * back by toJSON together with the type tag. Constructors fix the tag before init runs so that the
 * _t check compares against it. cast gives null for a null object, one without _t, or one with a
 * different _t.
 */
package lv.zentabex.api.d.cinas.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.StringDef;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SetImage extends ApiStruct {

    public Integer pid;
    public String type;

    /**
     * Type is a source-retention lint annotation: tools can flag strings other than the three
     * constants, but nothing checks the value at run time.
     */
    @StringDef(value = {TYPE_PIC, TYPE_GALLERY, TYPE_TMP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public static final String TYPE_PIC = "pic";
    public static final String TYPE_GALLERY = "gallery";
    public static final String TYPE_TMP = "tmp";

    public boolean noCheck = false;

    public SetImage()
    {
        _T = 5220;
        _CL = "D\\Cinas__SetImage";


    }

    public SetImage(JSONObject json, boolean noCheck) throws Exception {
        _T = 5220;
        _CL = "D\\Cinas__SetImage";

        this.noCheck = noCheck;
        init(json);
    }

    public SetImage(JSONObject json) throws Exception {
        _T = 5220;
        _CL = "D\\Cinas__SetImage";

        init(json);
    }

    public static SetImage cast(JSONObject json) throws Exception {
        SetImage nc = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5220) return null;
            return new SetImage(json);
        }
        return nc;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing pid becomes 0, while a missing or JSON-null type leaves type null; the two
        // fields therefore differ on empty input.
        this.pid = (Integer) json.optInt("pid");
        if (json.has("type") && !json.isNull("type")) this.type = json.optString("type", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        json.put("pid",this.pid);
        // A null type is dropped from the output, because put with null removes the key.
        json.put("type",this.type);
        return json;
    }
}
