package lv.zentabex.api.posts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.posts.struct.Items;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: get
 <br><br>Apraksts: Atgriež sarakstu ar ierakstiem.
 <br>Parametri:
 <br>1. pg - lapas numurs (int, optional)
 <br>Atgriež: "struct.Items"
 */
public class Get extends ApiMethod<Items> {

    /** lapas numurs
     */
    public Integer pg;

    /**
     * Subclasses run this constructor first and then overwrite _T and _CL, so their values are the
     * ones sent.
     */
    public Get() {
        _T = 884;
        _CL = "Posts__Get";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        // Every subclass inherits this parsing, so all of them read the reply as Items.
        re = new Items(r);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Items> onSuccessListener) {
        successListener = onSuccessListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);

        // A null pg removes the key, so no page number is sent.
        result.put("pg", pg);
        return result;
    }
}
