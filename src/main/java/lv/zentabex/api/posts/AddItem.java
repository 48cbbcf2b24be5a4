package lv.zentabex.api.posts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.posts.struct.AddItemRe;
import lv.zentabex.api.posts.struct.Permissions;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: addItem
 <br><br>Apraksts: Izveido jaunu ierakstu.
 <br>Parametri:
 <br>1. type - ieraksta tips (int, optional)
 <br>2. permissions - ieraksta redzamības parametri (JSONObject, optional)
 <br>3. picTempId - attēls (int, optional)
 <br>4. allowComments - komentāru atļaušana (boolean, optional)
 <br>5. postTitle - ieraksta virsraksts (String)
 <br>6. state - ieraksta stāvoklis (int, optional)
 <br>7. postText - ieraksta saturs (String)
 <br>Atgriež: "struct.AddItemRe"
 */
public class AddItem extends ApiMethod<AddItemRe> {

    /** komentāru atļaušana
     */
    @Nullable
    public Boolean allowComments;
    /** ieraksta redzamības parametri
     */
    public Permissions permissions;
    /** attēls
     */
    @Nullable
    public Integer picTempId;
    /** ieraksta saturs
     */
    public String postText;
    /** ieraksta virsraksts
     */
    public String postTitle;
    /** ieraksta stāvoklis
     */
    @Nullable
    public Integer state;
    /** ieraksta tips
     */
    @Nullable
    public Integer type;

    /**
     * Each request class sets its own _T and _CL here. toJSON sends _T as "_t".
     */
    public AddItem() {
        _T = 880;
        _CL = "Posts__AddItem";
    }


    /**
     * Stores the parsed reply in re. Any exception from the AddItemRe constructor passes to the
     * caller.
     */
    @Override
    public void _re(JSONObject r) throws Exception {
        re = new AddItemRe(r);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<AddItemRe> onSuccessListener) {
        successListener = onSuccessListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);

        // org.json's put removes the key when the value is null. An unset optional field is
        // therefore left out of the request, not sent as null.
        result.put("allowComments", allowComments);

        // The null test keeps permissions.toJSON() from being called on null. The null branch just
        // leaves the key out.
        if (permissions == null) result.put("permissions", permissions);
        else result.put("permissions", permissions.toJSON());


        result.put("picTempId", picTempId);
        result.put("postText", postText);
        result.put("postTitle", postTitle);
        result.put("state", state);
        result.put("type", type);
        return result;
    }
}
