/*
 * Builds the request that saves an item's title, recipe and ingredient list, and parses the saved
 * record that comes back into an Item. id and tmpId are both nullable and are left out of the
 * request when unset.
 */
package lv.zentabex.api.d.pavari;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pavari.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveItem extends ApiMethod<Item> {

    /**
     * Null means no id key is sent, since put with a null value removes it.
     */
    @Nullable
    public Integer id;

    public List<String> ingredients = new ArrayList<>();

    public String recipe;

    public String title;

    @Nullable
    public Integer tmpId;

    public SaveItem(){
        this._T = 3439;
        this._CL = "D\\Pavari__SaveItem";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Item(obj);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("id", id);
        // The list is copied into a fresh JSONArray on each call, so an empty ingredients list
        // still sends an empty array rather than omitting the key.
        JSONArray ingredientsArr = new JSONArray();
        for (String s : ingredients) {
            ingredientsArr.put(s);
        }
        json.put("ingredients", ingredientsArr);
        json.put("recipe", recipe);
        json.put("title", title);
        json.put("tmpId", tmpId);
        return json;
    }
}
