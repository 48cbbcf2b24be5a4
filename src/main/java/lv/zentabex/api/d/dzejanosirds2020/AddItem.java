/*
 * Builds the request that adds an entry to the contest. The caller sets src, text and title, and
 * toJSON writes them beside the "_t" value fixed in the constructor. _re then turns the JSON
 * response into an AddItemRe and stores it in re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2020.struct.AddItemRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pievieno šī gada konkursam
 */
public class AddItem extends ApiMethod<AddItemRe> {
    /* Holds the values of call parameters */
    
    /**
     * Konkursā pievienotā būtība
     */
    @Nullable public String src;
    
    /**
     * Konkursā pievienotais teksts
     */
    public String text;
    
    /**
     * Konkursā pievienojamā nosaukums
     */
    @Nullable public String title;
    
    public AddItem() {
        _T = 5264;
        _CL = "D\\Dzejanosirds2020__AddItem";
    }
    
    @Override public void _re(JSONObject response) throws Exception {
        re = new AddItemRe(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<AddItemRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // src and title may be null, and org.json drops a key whose value is null, so an unset
        // field is left out of the request rather than sent as null.
        json.put("src", src);
        
        json.put("text", text);
        
        json.put("title", title);
        
        return json;
    }
}
