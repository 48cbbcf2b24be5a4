/*
 * Request for a single item by id: toJSON adds id to the base JSON under the code from the
 * constructor, and _re turns the reply into an Item.
 */
package lv.zentabex.api.posts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.posts.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: getItem
 <br><br>Apraksts: Atgriež ierakstu pēc norādītā identifikatora.
 <br>Parametri:
 <br>1. id - ieraksta identifikators (int)
 <br>Atgriež: "struct.Item"
 */
public class GetItem extends ApiMethod<Item> {

    /** ieraksta identifikators
     */
    public Integer id;

    public GetItem() {
        _T = 873;
        _CL = "Posts__GetItem";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        // If the Item constructor throws, the assignment never runs and re keeps its previous
        // value.
        re = new Item(r);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> onSuccessListener) {
        successListener = onSuccessListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);

        // With id null, put removes "id" instead of storing null.
        result.put("id", id);
        return result;
    }
}
