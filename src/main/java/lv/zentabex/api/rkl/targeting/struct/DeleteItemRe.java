package lv.zentabex.api.rkl.targeting.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rkl\Targeting__DeleteItemRe
 */
public class DeleteItemRe extends ApiStruct {
     public Boolean ok;

    //If true, init() skips the type code check.
    public boolean noCheck = false;

    public DeleteItemRe() {
        _T = 3022;
        _CL = "Rkl\\Targeting__DeleteItemRe";
    }

    /**
     * Creates Rkl\Targeting__DeleteItemRe from data.
     * @param data Data to be displayed in this API structure.
     * @param hide If true, the type code check is skipped.
     */
    public DeleteItemRe(JSONObject data, boolean hide) throws Exception {
        _T = 3022;
        _CL = "Rkl\\Targeting__DeleteItemRe";
        // Must be set before init(), which reads noCheck during the type check.
        noCheck = hide;
        init(data);
    }

    /**
     * Creates Rkl\Targeting__DeleteItemRe from data.
     * @param data Data to be displayed in this API structure.
     */
    public DeleteItemRe(JSONObject data) throws Exception {
        _T = 3022;
        _CL = "Rkl\\Targeting__DeleteItemRe";
        init(data);
    }

    /**
     * @param data Data to be casted to this API structure
     * @return Class instance if data has valid typecode, null otherwise.
     */
    public static DeleteItemRe cast(JSONObject data) throws Exception  {
        // Data without "_t" gives null here, although the constructors accept it.
        if(data!=null && data.has("_t")) {
            if(data.optInt("_t")==3022)
                return new DeleteItemRe(data);
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception  {
        if(data == null) return;
        // The check runs only when "_t" is present; a non-numeric "_t" reads as 0 and fails.
        if(!noCheck&&data.has("_t")&&data.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // A missing or JSON null "ok" stays null rather than becoming false.
        ok = data.isNull("ok") ? null : data.optBoolean("ok");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null ok removes the key instead of writing JSON null.
        json.put("ok", ok);
        return json;
    }
}
