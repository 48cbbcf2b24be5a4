/*
 * Extends the base Image structure with an integer id under type code 5214, letting the base class
 * parse and serialize its own fields first and adding id on top.
 */
package lv.zentabex.api.d.cinas.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends lv.zentabex.api.base.struct.Image {
    public Integer id;

    public boolean noCheck = false;

    public Image() {
        this._T = 5214;
        this._CL = "D\\Cinas__Image";
    }

    public Image(JSONObject data, boolean noCheck) throws Exception {
        // Parent fields are parsed without the type check, since "_t" holds this subtype's code
        super.noCheck = true;
        // super.noCheck names the parent's field, which is hidden by this class's own noCheck, so
        // it affects only the parent's init and stays true afterwards.
        super.init(data);
        this._T = 5214;
        this._CL = "D\\Cinas__Image";
        this.noCheck = noCheck;
        init(data);
    }
    
    public Image(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        this._T = 5214;
        this._CL = "D\\Cinas__Image";
        init(data);
    }

    public static Image cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5214) return null;
        return new Image(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        id = data.optInt("id");
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The parent's JSON comes first, and put replaces any "_t" it wrote with 5214 before id is
        // added.
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("id", id);
        return data;
    }
}
