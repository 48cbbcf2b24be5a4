/*
 * Request sending one item id: toJSON adds id and the code set in the constructor to the base
 * JSON, and _re parses the reply into a Status held in re.
 */
package lv.zentabex.api.posts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: deleteItem
 <br><br>Apraksts: Dzēš ierakstu.
 <br>Parametri:
 <br>1. id - ieraksta identifikators (int)
 <br>Atgriež: "struct.Status"
 */
public class DeleteItem extends ApiMethod<Status> {

    /** ieraksta identifikators
     */
    public Integer id;

    public DeleteItem() {
        _T = 874;
        _CL = "Posts__DeleteItem";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Status(r);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        // Written after super.toJSON, so it replaces any "_t" the base already put.
        result.put("_t", _T);

        // A null id makes put remove the key, so the request then carries no id.
        result.put("id", id);
        return result;
    }
}
