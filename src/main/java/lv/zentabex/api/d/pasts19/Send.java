/*
 * Builds a request from a message, a card id, an explicit receiver list and several optional
 * filters, and parses the reply into a Status. Each nullable filter may be left unset, and it then
 * disappears from the request, because put with null removes the key.
 */
package lv.zentabex.api.d.pasts19;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<Status> {
    @Nullable
    public Integer age_from;
    @Nullable
    public Integer age_to;
    public Integer cid;
    @Nullable
    public Boolean friends;
    @Nullable
    public Boolean mega;
    public String msg;
    /**
     * Starts as an empty list, so toJSON can loop over it without a null check; an empty list
     * still sends an empty receivers array.
     */
    public List<Integer> receivers = new ArrayList<>();     
    @Nullable
    public Integer sex;

    public Send() {
        _T = 4771;
        _CL = "D\\Pasts19__Send";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        json.put("age_from",age_from);        
        json.put("age_to",age_to);        
        json.put("cid",cid);        
        json.put("friends",friends);        
        json.put("mega",mega);        
        json.put("msg",msg);        
        // The array is rebuilt from the list on each call, so receivers may be changed between
        // calls and the next request reflects the current contents in list order.
        JSONArray arReceivers = new JSONArray();
        for(Integer i : receivers){
            arReceivers.put(i);
        }
        json.put("receivers",arReceivers);
        json.put("sex",sex);     
        return json;
    }
}
